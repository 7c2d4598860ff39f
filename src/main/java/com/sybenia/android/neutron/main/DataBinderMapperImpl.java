/*
 * Resolves layout resource ids and their root view tags to concrete binding classes for this
 * module. It also converts variable ids back to names and lists the mappers of the libraries this
 * module depends on. getDataBinder first maps a resource id to a small local index, then checks
 * the root view's tag before building the binding. getLayoutId runs the reverse lookup, from a tag
 * string to a resource id. All the tables are static and filled once when their class is loaded.
 */
package com.sybenia.android.neutron.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.main.databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local index must be above zero, because SparseIntArray.get returns 0 for a missing key,
   * and the code treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, skips the block and returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match this exact string, including the "_0" suffix. Any other non-null
          // tag on a known layout throws IllegalArgumentException rather than returning null.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns early for a null or empty array, so views[0] below is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout here has a multi-view case in the switch,
      // so a known layout with a tag still ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value used for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 39 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.auth.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 40 entries, ids 0 to 39, each mapped to a name in alphabetical order. For example, 1
     * maps to authFlowViewModel and 39 to visibleOrGone.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "authFlowViewModel");
      sKeys.put(2, "authPickerTextsViewModel");
      sKeys.put(3, "authPickerViewModel");
      sKeys.put(4, "badgeViewModel");
      sKeys.put(5, "buttonLabel");
      sKeys.put(6, "clickAction");
      sKeys.put(7, "color");
      sKeys.put(8, "config");
      sKeys.put(9, "contentDescription");
      sKeys.put(10, "currentProfileViewModel");
      sKeys.put(11, "decorator");
      sKeys.put(12, "dialogUiConfig");
      sKeys.put(13, "enhancedNavigationEnabled");
      sKeys.put(14, "foreground");
      sKeys.put(15, "imageUrl");
      sKeys.put(16, "inAppPurchaseViewModel");
      sKeys.put(17, "isTitleVisible");
      sKeys.put(18, "layoutManager");
      sKeys.put(19, "listener");
      sKeys.put(20, "mvpdBrandingViewModel");
      sKeys.put(21, "mvpdLoginViewModel");
      sKeys.put(22, "onBackPressed");
      sKeys.put(23, "onClick");
      sKeys.put(24, "privacyViewModel");
      sKeys.put(25, "searchModuleTitle");
      sKeys.put(26, "separatorVisible");
      sKeys.put(27, "showSearchInToolbar");
      sKeys.put(28, "spotlightViewModel");
      sKeys.put(29, "textOnlyViewModel");
      sKeys.put(30, "title");
      sKeys.put(31, "toastDisplaySignal");
      sKeys.put(32, "toastViewModel");
      sKeys.put(33, "toastViewModelBindingId");
      sKeys.put(34, "toolbarViewModel");
      sKeys.put(35, "toolbarVisibility");
      sKeys.put(36, "topMvpdViewModel");
      sKeys.put(37, "viewModel");
      sKeys.put(38, "visible");
      sKeys.put(39, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This is the reverse of the tag check in getDataBinder: the same tag string maps back to
      // the activity_main resource id.
      sKeys.put("layout/activity_main_0", com.sybenia.android.neutron.main.R.layout.activity_main);
    }
  }
}
