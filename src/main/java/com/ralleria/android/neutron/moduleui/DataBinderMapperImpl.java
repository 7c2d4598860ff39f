/*
 * Creates data-binding objects for this module's three layouts. A layout resource id is turned
 * into a small internal number, the root view's tag is checked against an expected string, and the
 * matching binding class is built. Two nested tables answer reverse lookups: tag to layout id, and
 * BR id to property name. collectDependencies lists the mappers of seven other modules.
 */
package com.ralleria.android.neutron.moduleui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.moduleui.databinding.ModuleBindingImpl;
import com.ralleria.android.neutron.moduleui.databinding.ModulesFragmentBindingImpl;
import com.ralleria.android.neutron.moduleui.databinding.SeeAllFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * leaves 0 free to mean "not a layout of this module".
   */
  private static final int LAYOUT_MODULE = 1;

  private static final int LAYOUT_MODULESFRAGMENT = 2;

  private static final int LAYOUT_SEEALLFRAGMENT = 3;

  /**
   * Maps each R.layout id of this module to one of the three internal numbers. It is sized for
   * exactly those three entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module, LAYOUT_MODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modules_fragment, LAYOUT_MODULESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.see_all_fragment, LAYOUT_SEEALLFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another layout gives 0, so the check below fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException before any case is tried, rather than being treated
      // as a mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULE: {
          // The tag must equal this exact string. Any other tag, even with the right layout id,
          // throws IllegalArgumentException naming the received value.
          if ("layout/module_0".equals(tag)) {
            return new ModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULESFRAGMENT: {
          if ("layout/modules_fragment_0".equals(tag)) {
            return new ModulesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modules_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEALLFRAGMENT: {
          if ("layout/see_all_fragment_0".equals(tag)) {
            return new SeeAllFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for see_all_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids reach this line. The switch covers 1, 2 and 3, which are the only
    // non-zero values the lookup can return, and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. Every path through this method
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // "layout/modules_fragment_0" gives R.layout.modules_fragment. Any unknown string gives 0, the
    // same result as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. So BR.visible (102) gives "visible", while
    // BR.acceptViewModel (1) gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of seven mappers on every call: the AndroidX base-adapters mapper and six
    // from other modules. The initial capacity of 7 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.kids.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so this table is filled the first time convertBrIdToString runs, not
   * when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys here are this module's BR constants, so each id maps back to its own property name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.buttonLabel, "buttonLabel");
      sKeys.put(BR.clickAction, "clickAction");
      sKeys.put(BR.color, "color");
      sKeys.put(BR.config, "config");
      sKeys.put(BR.contentDescription, "contentDescription");
      sKeys.put(BR.dialogUiConfig, "dialogUiConfig");
      sKeys.put(BR.foreground, "foreground");
      sKeys.put(BR.imageUrl, "imageUrl");
      sKeys.put(BR.isTitleVisible, "isTitleVisible");
      sKeys.put(BR.layoutManager, "layoutManager");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.onBackPressed, "onBackPressed");
      sKeys.put(BR.onClick, "onClick");
      sKeys.put(BR.separatorVisible, "separatorVisible");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.toolbarVisibility, "toolbarVisibility");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.visible, "visible");
      sKeys.put(BR.visibleOrGone, "visibleOrGone");
    }
  }

  /**
   * Its three keys are the same tag strings that getDataBinder accepts. Each key maps back to the
   * layout id that required it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/module_0", com.ralleria.android.neutron.moduleui.R.layout.module);
      sKeys.put("layout/modules_fragment_0", com.ralleria.android.neutron.moduleui.R.layout.modules_fragment);
      sKeys.put("layout/see_all_fragment_0", com.ralleria.android.neutron.moduleui.R.layout.see_all_fragment);
    }
  }
}
