/*
 * Maps inflated views of the skippable roadblock layout to their binding class and lists the
 * mappers of the modules this one depends on. getDataBinder turns a layout resource id into a
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building
 * the binding. getLayoutId and convertBrIdToString go the other way, from tag text or binding id
 * to a resource id or a name. All tables are static and filled once in static initializers.
 */
package com.sybenia.android.neutron.skippableroadblock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.skippableroadblock.databinding.SkippableRoadblockFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for the only layout handled here. It starts at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout is not in the table.
   */
  private static final int LAYOUT_SKIPPABLEROADBLOCKFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skippable_roadblock_fragment, LAYOUT_SKIPPABLEROADBLOCKFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SKIPPABLEROADBLOCKFRAGMENT: {
          // Only an exact match on the root's layout tag builds the binding. Any other tag on a
          // layout this mapper owns throws instead of returning null.
          if ("layout/skippable_roadblock_fragment_0".equals(tag)) {
            return new SkippableRoadblockFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skippable_roadblock_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout this overload only rejects an untagged first root. No case here builds a
    // binding, so every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Reverse of the tag check in getDataBinder: the exact tag string maps to the layout resource
    // id, and an unknown or null tag maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Uses the compact numbering in InnerBrLookup, 0 to 20, not the values in BR; an id outside
    // that table returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns six mappers: the library's base adapters plus five other modules, so their layouts
    // and ids are resolved alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.premium.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionTitle");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "config");
      sKeys.put(6, "contentDescription");
      sKeys.put(7, "dialogUiConfig");
      sKeys.put(8, "errorDialogViewModel");
      sKeys.put(9, "foreground");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "isTitleVisible");
      sKeys.put(12, "onActionClicked");
      sKeys.put(13, "onBackPressed");
      sKeys.put(14, "separatorVisible");
      sKeys.put(15, "textsViewModel");
      sKeys.put(16, "title");
      sKeys.put(17, "toolbarVisibility");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "visible");
      sKeys.put(20, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/skippable_roadblock_fragment_0", R.layout.skippable_roadblock_fragment);
    }
  }
}
