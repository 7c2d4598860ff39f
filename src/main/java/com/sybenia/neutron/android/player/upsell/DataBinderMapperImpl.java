/*
 * Maps this module's single data-binding layout, player_upsell_mobile_screen, to its binding
 * class, and translates between layout tags, layout ids and property names. getDataBinder checks
 * the layout id against an internal table, then checks the view's tag, before building
 * PlayerUpsellMobileScreenBindingImpl. collectDependencies lists the mappers of other modules,
 * which handle layouts outside this one.
 */
package com.sybenia.neutron.android.player.upsell;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.neutron.android.player.upsell.databinding.PlayerUpsellMobileScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PLAYERUPSELLMOBILESCREEN = 1;

  /**
   * Maps Android layout resource ids to the local constants used in the switch; it is sized for
   * one entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.neutron.android.player.upsell.R.layout.player_upsell_mobile_screen, LAYOUT_PLAYERUPSELLMOBILESCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a missing key, so a layout id from another module gives 0 and
    // falls through to return null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PLAYERUPSELLMOBILESCREEN: {
          // The tag must match exactly: "layout/player_upsell_mobile_screen_0" builds the binding,
          // while any other non-null string throws.
          if ("layout/player_upsell_mobile_screen_0".equals(tag)) {
            return new PlayerUpsellMobileScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_upsell_mobile_screen is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Every path through this method returns null, except
      // a known layout whose first view has no tag, which throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0; only the single registered tag yields the layout
    // resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id outside 0 to 10, such as 11, yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six other mappers are added below, so a capacity of 6 avoids resizing the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.commons.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.android.neutron.player.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "config");
      sKeys.put(3, "dialogUiConfig");
      sKeys.put(4, "isTitleVisible");
      sKeys.put(5, "onBackPressed");
      sKeys.put(6, "title");
      sKeys.put(7, "toolbarVisibility");
      sKeys.put(8, "upsellEndcardViewModel");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/player_upsell_mobile_screen_0", com.sybenia.neutron.android.player.upsell.R.layout.player_upsell_mobile_screen);
    }
  }
}
