/*
 * Turns the views of this module's two layouts, the watchlist fragment and the watchlist item,
 * into their generated binding classes, and answers the reverse lookup from a layout tag to a
 * layout id. getDataBinder first maps the global layout resource id to a small local number. It
 * then checks that the root view's tag is exactly the expected "layout/..._0" string before it
 * constructs the binding. Any layout this mapper does not know yields null or 0. For those
 * layouts, the data-binding library can turn to the mappers that collectDependencies returns.
 */
package com.sybenia.android.neutron.manage.watchlist.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.manage.watchlist.ui.databinding.ManageWatchlistFragmentBindingImpl;
import com.sybenia.android.neutron.manage.watchlist.ui.databinding.ManageWatchlistItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so a result
   * of 0 at the lookup below means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_MANAGEWATCHLISTFRAGMENT = 1;

  private static final int LAYOUT_MANAGEWATCHLISTITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_watchlist_fragment, LAYOUT_MANAGEWATCHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_watchlist_item, LAYOUT_MANAGEWATCHLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.manage_watchlist_item maps to 2, while any other layout id maps to 0,
    // skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant the view was inflated from, so a view with no tag
      // fails here before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MANAGEWATCHLISTFRAGMENT: {
          // Only the "_0" variant string is accepted; a tag with any other value throws rather
          // than building a binding for the wrong view structure.
          if("layout/manage_watchlist_fragment_0".equals(tag)) {
            return new ManageWatchlistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_watchlist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEWATCHLISTITEM: {
          if("layout/manage_watchlist_item_0".equals(tag)) {
            return new ManageWatchlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_watchlist_item is invalid. Received: " + tag);
        }
      }
    }
    // Returning null signals that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null straight away; for a known layout a
    // tagless first view throws, and in every other case the method returns null without building
    // a binding.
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
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/manage_watchlist_fragment_0" yields R.layout.manage_watchlist_fragment;
    // the null check keeps an unknown tag from failing when the Integer is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 19 comes
    // back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, which cover layouts outside this
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Twenty entries with consecutive keys from 0 to 19, which matches the capacity of 20.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonLabel");
      sKeys.put(2, "clickAction");
      sKeys.put(3, "color");
      sKeys.put(4, "config");
      sKeys.put(5, "contentDescription");
      sKeys.put(6, "deleteErrorDialogUiConfig");
      sKeys.put(7, "dialogUiConfig");
      sKeys.put(8, "fetchErrorDialogUiConfig");
      sKeys.put(9, "foreground");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "isTitleVisible");
      sKeys.put(12, "manageWatchlistItemViewModel");
      sKeys.put(13, "onBackPressed");
      sKeys.put(14, "separatorVisible");
      sKeys.put(15, "title");
      sKeys.put(16, "toolbarVisibility");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "visible");
      sKeys.put(19, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP: each accepted tag string is mapped to its
     * layout resource id, for use by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/manage_watchlist_fragment_0", com.sybenia.android.neutron.manage.watchlist.ui.R.layout.manage_watchlist_fragment);
      sKeys.put("layout/manage_watchlist_item_0", com.sybenia.android.neutron.manage.watchlist.ui.R.layout.manage_watchlist_item);
    }
  }
}
