/*
 * Maps this module's three layout resources to their generated binding classes for the data
 * binding library. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The inflated root view's tag is then checked against the expected
 * layout tag, and only after that is the matching binding built. getLayoutId goes the other way,
 * from tag to resource id, and convertBrIdToString turns a local binding id into its name.
 * collectDependencies lists other modules' mappers so that ids this class does not know can be
 * resolved there.
 */
package com.ralleria.android.neutron.subscription.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSelectableSkuDetailsItemBindingImpl;
import com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSkuDetailsItemBindingImpl;
import com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSkuDetailsTextOnlyItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_SUBSCRIPTIONCOMMONSSELECTABLESKUDETAILSITEM = 1;

  private static final int LAYOUT_SUBSCRIPTIONCOMMONSSKUDETAILSITEM = 2;

  private static final int LAYOUT_SUBSCRIPTIONCOMMONSSKUDETAILSTEXTONLYITEM = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local numbers start at 1 and 0 means the
   * layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_commons_selectable_sku_details_item, LAYOUT_SUBSCRIPTIONCOMMONSSELECTABLESKUDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_commons_sku_details_item, LAYOUT_SUBSCRIPTIONCOMMONSSKUDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_commons_sku_details_text_only_item, LAYOUT_SUBSCRIPTIONCOMMONSSKUDETAILSTEXTONLYITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module looks up as 0, this test fails, and null is
    // returned so the caller can try another mapper.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant, and it is the only way to confirm which
      // layout file the view was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SUBSCRIPTIONCOMMONSSELECTABLESKUDETAILSITEM: {
          // Only the _0 variant tag is accepted. Because the resource id already matched this
          // mapper, a wrong tag throws instead of returning null.
          if ("layout/subscription_commons_selectable_sku_details_item_0".equals(tag)) {
            return new SubscriptionCommonsSelectableSkuDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_commons_selectable_sku_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONCOMMONSSKUDETAILSITEM: {
          if ("layout/subscription_commons_sku_details_item_0".equals(tag)) {
            return new SubscriptionCommonsSkuDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_commons_sku_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONCOMMONSSKUDETAILSTEXTONLYITEM: {
          if ("layout/subscription_commons_sku_details_text_only_item_0".equals(tag)) {
            return new SubscriptionCommonsSkuDetailsTextOnlyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_commons_sku_details_text_only_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read and checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so even a known layout id falls through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The result is unboxed only after the null check, so a missing key gives 0 instead of
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id that is not a key in InnerBrLookup, whose keys run from 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, this table is initialized only on its first use, so it is filled the first
   * time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "dialogUiConfig");
      sKeys.put(3, "isTitleVisible");
      sKeys.put(4, "onBackPressed");
      sKeys.put(5, "textOnlyViewModel");
      sKeys.put(6, "title");
      sKeys.put(7, "toolbarVisibility");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visible");
    }
  }

  /**
   * Initialized on first use, so the tag-to-layout table is built the first time getLayoutId gets
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/subscription_commons_selectable_sku_details_item_0", R.layout.subscription_commons_selectable_sku_details_item);
      sKeys.put("layout/subscription_commons_sku_details_item_0", R.layout.subscription_commons_sku_details_item);
      sKeys.put("layout/subscription_commons_sku_details_text_only_item_0", R.layout.subscription_commons_sku_details_text_only_item);
    }
  }
}
