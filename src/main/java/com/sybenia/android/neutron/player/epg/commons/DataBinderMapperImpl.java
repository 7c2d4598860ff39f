/*
 * Builds the generated binding object for an inflated view of one of this module's three EPG
 * layouts, and converts between layout tags, layout ids and binding names. getDataBinder maps the
 * layout resource id to a local code, then uses the view's tag, which names the resource folder,
 * to pick the phone or television binding class. getLayoutId goes the other way, from tag to
 * layout id. collectDependencies lists six mappers from other modules.
 */
package com.sybenia.android.neutron.player.epg.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.player.epg.commons.databinding.EpgBindingImpl;
import com.sybenia.android.neutron.player.epg.commons.databinding.EpgBindingTelevisionImpl;
import com.sybenia.android.neutron.player.epg.commons.databinding.EpgItemBindingImpl;
import com.sybenia.android.neutron.player.epg.commons.databinding.EpgItemBindingTelevisionImpl;
import com.sybenia.android.neutron.player.epg.commons.databinding.EpgItemPlaceholderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_EPG = 1;

  private static final int LAYOUT_EPGITEM = 2;

  private static final int LAYOUT_EPGITEMPLACEHOLDER = 3;

  /**
   * Keys are R.layout ids and values the local codes 1 to 3; SparseIntArray.get gives 0 for an
   * absent key, which is why 0 is not used as a code and the callers test for > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg, LAYOUT_EPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_item, LAYOUT_EPGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_item_placeholder, LAYOUT_EPGITEMPLACEHOLDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0 here, so the switch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EPG: {
          // Example: R.layout.epg looks up as 1; the tag "layout/epg_0" builds EpgBindingImpl,
          // "layout-television/epg_0" builds EpgBindingTelevisionImpl, and any other tag throws
          // IllegalArgumentException naming the tag.
          if ("layout/epg_0".equals(tag)) {
            return new EpgBindingImpl(component, view);
          }
          if ("layout-television/epg_0".equals(tag)) {
            return new EpgBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epg is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGITEM: {
          if ("layout-television/epg_item_0".equals(tag)) {
            return new EpgItemBindingTelevisionImpl(component, view);
          }
          if ("layout/epg_item_0".equals(tag)) {
            return new EpgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGITEMPLACEHOLDER: {
          if ("layout/epg_item_placeholder_0".equals(tag)) {
            return new EpgItemPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epg_item_placeholder is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null; for a known layout the first view must carry a tag or a
    // RuntimeException is thrown, and even with a tag the result is null.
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
    // A null tag yields 0, the same as an unknown tag, whose HashMap lookup returns null and is
    // turned into 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 10; for example, 4 gives "epgViewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new instance of each of the six mappers is created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.commons.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "dialogUiConfig");
      sKeys.put(3, "epgItemViewModel");
      sKeys.put(4, "epgViewModel");
      sKeys.put(5, "isTitleVisible");
      sKeys.put(6, "onBackPressed");
      sKeys.put(7, "title");
      sKeys.put(8, "toolbarVisibility");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Two tags map to R.layout.epg and two to R.layout.epg_item, one for each resource folder,
      // so five tags cover three layouts.
      sKeys.put("layout/epg_0", com.sybenia.android.neutron.player.epg.commons.R.layout.epg);
      sKeys.put("layout-television/epg_0", com.sybenia.android.neutron.player.epg.commons.R.layout.epg);
      sKeys.put("layout-television/epg_item_0", com.sybenia.android.neutron.player.epg.commons.R.layout.epg_item);
      sKeys.put("layout/epg_item_0", com.sybenia.android.neutron.player.epg.commons.R.layout.epg_item);
      sKeys.put("layout/epg_item_placeholder_0", com.sybenia.android.neutron.player.epg.commons.R.layout.epg_item_placeholder);
    }
  }
}
