/*
 * Turns an inflated view of one of five device-concurrency layouts into its matching binding
 * object. A layout resource id is first mapped to a small local number, then the root view's tag
 * is checked against the one tag that layout must carry before the binding class is built. Two
 * reverse tables answer the opposite questions: which layout id a tag string belongs to, and which
 * property name a local id stands for. collectDependencies lists the mappers of seven other
 * modules, each returned as a new instance.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.deviceconcurrency.ui.databinding.DeviceConcurrencyUiDeviceListBindingImpl;
import com.sybenia.android.neutron.deviceconcurrency.ui.databinding.DeviceConcurrencyUiDeviceListCurrentItemBindingImpl;
import com.sybenia.android.neutron.deviceconcurrency.ui.databinding.DeviceConcurrencyUiDeviceListRemoteItemBindingImpl;
import com.sybenia.android.neutron.deviceconcurrency.ui.databinding.DeviceConcurrencyUiFragmentDeviceListBindingImpl;
import com.sybenia.android.neutron.deviceconcurrency.ui.databinding.DeviceConcurrencyUiLoadingIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 5; none is 0, because SparseIntArray.get returns 0 for a missing
   * key, and the lookups below read 0 as "not a layout of this module".
   */
  private static final int LAYOUT_DEVICECONCURRENCYUIDEVICELIST = 1;

  private static final int LAYOUT_DEVICECONCURRENCYUIDEVICELISTCURRENTITEM = 2;

  private static final int LAYOUT_DEVICECONCURRENCYUIDEVICELISTREMOTEITEM = 3;

  private static final int LAYOUT_DEVICECONCURRENCYUIFRAGMENTDEVICELIST = 4;

  private static final int LAYOUT_DEVICECONCURRENCYUILOADINGINDICATOR = 5;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the switch statements
   * branch on the local number rather than on the large resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_device_list, LAYOUT_DEVICECONCURRENCYUIDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_device_list_current_item, LAYOUT_DEVICECONCURRENCYUIDEVICELISTCURRENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_device_list_remote_item, LAYOUT_DEVICECONCURRENCYUIDEVICELISTREMOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_fragment_device_list, LAYOUT_DEVICECONCURRENCYUIFRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_loading_indicator, LAYOUT_DEVICECONCURRENCYUILOADINGINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.device_concurrency_ui_device_list_remote_item maps to 3, so the third case
    // runs; any layout id not in the table gives 0, skips the whole block and ends at the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required on the root view of a known layout; without one a RuntimeException is
      // thrown instead of null being returned.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DEVICECONCURRENCYUIDEVICELIST: {
          // A known layout whose tag is not exactly "layout/<layout name>_0" throws
          // IllegalArgumentException that reports the tag it received, rather than falling through
          // to null.
          if ("layout/device_concurrency_ui_device_list_0".equals(tag)) {
            return new DeviceConcurrencyUiDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_concurrency_ui_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONCURRENCYUIDEVICELISTCURRENTITEM: {
          if ("layout/device_concurrency_ui_device_list_current_item_0".equals(tag)) {
            return new DeviceConcurrencyUiDeviceListCurrentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_concurrency_ui_device_list_current_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONCURRENCYUIDEVICELISTREMOTEITEM: {
          if ("layout/device_concurrency_ui_device_list_remote_item_0".equals(tag)) {
            return new DeviceConcurrencyUiDeviceListRemoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_concurrency_ui_device_list_remote_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONCURRENCYUIFRAGMENTDEVICELIST: {
          if ("layout/device_concurrency_ui_fragment_device_list_0".equals(tag)) {
            return new DeviceConcurrencyUiFragmentDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_concurrency_ui_fragment_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONCURRENCYUILOADINGINDICATOR: {
          if ("layout/device_concurrency_ui_loading_indicator_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root view is wrapped in
            // a one-element array; the array overload below builds the same class.
            return new DeviceConcurrencyUiLoadingIndicatorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for device_concurrency_ui_loading_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Null is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed to the
      // binding without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only the loading indicator layout is handled for several root views; the other four
        // known layouts match no case and return null here.
        case  LAYOUT_DEVICECONCURRENCYUILOADINGINDICATOR: {
          if ("layout/device_concurrency_ui_loading_indicator_0".equals(tag)) {
            return new DeviceConcurrencyUiLoadingIndicatorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for device_concurrency_ui_loading_indicator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // An unboxed null would throw, so a missing tag is turned into 0 explicitly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 18; the ids are this module's local numbering, for
    // example 16 gives "viewModel", while BR gives viewModel the id 100.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the seven mappers added below.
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
     * Holds 19 entries, ids 0 to 18, with names in alphabetical order; only the names this
     * module's layouts use are listed, so most BR names are absent.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonLabel");
      sKeys.put(2, "clickAction");
      sKeys.put(3, "color");
      sKeys.put(4, "config");
      sKeys.put(5, "contentDescription");
      sKeys.put(6, "deviceListItemViewModel");
      sKeys.put(7, "dialogUiConfig");
      sKeys.put(8, "enhancedNavigationEnabled");
      sKeys.put(9, "foreground");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "isTitleVisible");
      sKeys.put(12, "onBackPressed");
      sKeys.put(13, "separatorVisible");
      sKeys.put(14, "title");
      sKeys.put(15, "toolbarVisibility");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "visible");
      sKeys.put(18, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder: each expected tag maps to its layout id, for
     * example "layout/device_concurrency_ui_loading_indicator_0" gives
     * R.layout.device_concurrency_ui_loading_indicator, which INTERNAL_LAYOUT_ID_LOOKUP then maps
     * to local number 5.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/device_concurrency_ui_device_list_0", com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_device_list);
      sKeys.put("layout/device_concurrency_ui_device_list_current_item_0", com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_device_list_current_item);
      sKeys.put("layout/device_concurrency_ui_device_list_remote_item_0", com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_device_list_remote_item);
      sKeys.put("layout/device_concurrency_ui_fragment_device_list_0", com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_fragment_device_list);
      sKeys.put("layout/device_concurrency_ui_loading_indicator_0", com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_loading_indicator);
    }
  }
}
