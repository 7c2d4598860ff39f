/*
 * Maps data-binding layout ids, layout tags and binding ids for one module, and lists the mappers
 * of the modules it depends on. Its own layout tables hold no entries, so both getDataBinder
 * overloads return null and getLayoutId returns 0 for any tag. The working parts are the
 * binding-id name table used by convertBrIdToString and the list of fifteen mappers from
 * collectDependencies.
 */
package com.ralleria.android.neutron.grownups.dagger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with no entries, so every lookup returns the default 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is unknown here; only a positive id would demand a tagged
    // view, and with the empty table this branch is not entered.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before indexing, so views[0] below cannot fail with an
    // index error.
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
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; a missing tag gives 0, which is what every tag
    // gives while the map is empty.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; for example 25 gives
    // toastViewModelBindingId, while 33 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 matches the fifteen mappers added below, so the list never resizes; a new set of
    // mapper objects is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.auth.usecase.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.bento.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.core.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.core.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.customerservice.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.player.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.related.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.search.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.search.content.DataBinderMapperImpl());
    result.add(new com.quadafen.android.neutron.player.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId never finds a tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Sized for the 33 entries put below; ids run densely from 0 to 32, with 0 mapped to _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountDetailsViewModel");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "contentDescription");
      sKeys.put(6, "dialogUiConfig");
      sKeys.put(7, "enhancedNavigationEnabled");
      sKeys.put(8, "errorViewModel");
      sKeys.put(9, "foreground");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "isTitleVisible");
      sKeys.put(12, "mobilePlayerViewModel");
      sKeys.put(13, "multiChannelSelectorViewModel");
      sKeys.put(14, "onBackPressed");
      sKeys.put(15, "providerSectionViewModel");
      sKeys.put(16, "recommendationsViewModel");
      sKeys.put(17, "searchModuleTitle");
      sKeys.put(18, "separatorVisible");
      sKeys.put(19, "subscriptionViewModel");
      sKeys.put(20, "successViewModel");
      sKeys.put(21, "textOnlyViewModel");
      sKeys.put(22, "title");
      sKeys.put(23, "toastDisplaySignal");
      sKeys.put(24, "toastViewModel");
      sKeys.put(25, "toastViewModelBindingId");
      sKeys.put(26, "toolbarVisibility");
      sKeys.put(27, "upNextViewModel");
      sKeys.put(28, "upperControlsContentRatingViewModel");
      sKeys.put(29, "upsellEndcardViewModel");
      sKeys.put(30, "viewModel");
      sKeys.put(31, "visible");
      sKeys.put(32, "visibleOrGone");
    }
  }
}
