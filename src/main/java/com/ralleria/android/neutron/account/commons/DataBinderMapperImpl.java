/*
 * Maps layout resource ids and root-view tags to generated binding classes for this module's
 * single data-bound layout, the loading indicator. It also lists the other modules' mappers that
 * the data binding runtime should also consult. Both getDataBinder overloads translate the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP, check the root view's tag and construct the
 * binding. getLayoutId and convertBrIdToString answer reverse lookups from the two nested tables.
 */
package com.ralleria.android.neutron.account.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.commons.databinding.AccountCommonsLoadingIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * that this mapper does not handle the layout.
   */
  private static final int LAYOUT_ACCOUNTCOMMONSLOADINGINDICATOR = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.commons.R.layout.account_commons_loading_indicator, LAYOUT_ACCOUNTCOMMONSLOADINGINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The loading indicator resource id maps to 1 and is handled. Any other id maps to 0 and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTCOMMONSLOADINGINDICATOR: {
          // Only the exact tag layout/account_commons_loading_indicator_0 is accepted. A null tag
          // is rejected above, and any other tag throws instead of returning null.
          if ("layout/account_commons_loading_indicator_0".equals(tag)) {
            return new AccountCommonsLoadingIndicatorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for account_commons_loading_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout, leaving it to other mappers
    // such as those returned by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, so a null or empty array yields null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, though all views are passed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTCOMMONSLOADINGINDICATOR: {
          if ("layout/account_commons_loading_indicator_0".equals(tag)) {
            return new AccountCommonsLoadingIndicatorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for account_commons_loading_indicator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag absent from the map gives null, which is turned into 0 so that unboxing never sees
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 11 names under local ids 0 to 10. This numbering is separate from BR and is read only
     * through convertBrIdToString, which returns null for any other id.
     */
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
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visible");
      sKeys.put(10, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the same tag string that getDataBinder accepts, so getLayoutId and
      // getDataBinder agree on this layout.
      sKeys.put("layout/account_commons_loading_indicator_0", com.ralleria.android.neutron.account.commons.R.layout.account_commons_loading_indicator);
    }
  }
}
