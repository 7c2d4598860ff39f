/*
 * Turns layout resource ids and root-view tags into binding objects for twelve layouts of this
 * module. getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local code
 * from 1 to 12, checks the view's tag against the expected "layout/<name>_0" string, then builds
 * the matching BindingImpl. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns a property id into its name. Class initialization fills the static
 * tables, and the class only reads them after that. collectDependencies supplies nine further
 * mappers for layouts outside this module.
 */
package com.ralleria.android.neutron.auth.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.auth.ui.databinding.AuthRoadblockCardBindingImpl;
import com.ralleria.android.neutron.auth.ui.databinding.AuthRoadblockPropCardBindingImpl;
import com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthFailBindingImpl;
import com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthPickerBindingImpl;
import com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthPickerV2BindingImpl;
import com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthRoadblockBindingImpl;
import com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthRoadblockCardsBindingImpl;
import com.ralleria.android.neutron.auth.ui.databinding.MvpdPickerBindingImpl;
import com.ralleria.android.neutron.auth.ui.databinding.SearchProvidersNoResultsItemBindingImpl;
import com.ralleria.android.neutron.auth.ui.databinding.SearchProvidersViewBindingImpl;
import com.ralleria.android.neutron.auth.ui.databinding.SuccessfulAuthMessageBindingImpl;
import com.ralleria.android.neutron.auth.ui.databinding.WinbackSubscriptionFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 12 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key. A lookup result of 0 therefore means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_AUTHROADBLOCKCARD = 1;

  private static final int LAYOUT_AUTHROADBLOCKPROPCARD = 2;

  private static final int LAYOUT_FRAGMENTAUTHFAIL = 3;

  private static final int LAYOUT_FRAGMENTAUTHPICKER = 4;

  private static final int LAYOUT_FRAGMENTAUTHPICKERV2 = 5;

  private static final int LAYOUT_FRAGMENTAUTHROADBLOCK = 6;

  private static final int LAYOUT_FRAGMENTAUTHROADBLOCKCARDS = 7;

  private static final int LAYOUT_MVPDPICKER = 8;

  private static final int LAYOUT_SEARCHPROVIDERSNORESULTSITEM = 9;

  private static final int LAYOUT_SEARCHPROVIDERSVIEW = 10;

  private static final int LAYOUT_SUCCESSFULAUTHMESSAGE = 11;

  private static final int LAYOUT_WINBACKSUBSCRIPTIONFRAGMENT = 12;

  /**
   * This table is keyed by layout resource id and holds the local code used by the switch in
   * getDataBinder. Its capacity of 12 matches the twelve entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // The static block runs once, when the class loads, so every later getDataBinder call sees all
    // twelve entries already in place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_roadblock_card, LAYOUT_AUTHROADBLOCKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_roadblock_prop_card, LAYOUT_AUTHROADBLOCKPROPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_fail, LAYOUT_FRAGMENTAUTHFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_picker, LAYOUT_FRAGMENTAUTHPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_picker_v2, LAYOUT_FRAGMENTAUTHPICKERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_roadblock, LAYOUT_FRAGMENTAUTHROADBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_roadblock_cards, LAYOUT_FRAGMENTAUTHROADBLOCKCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvpd_picker, LAYOUT_MVPDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_providers_no_results_item, LAYOUT_SEARCHPROVIDERSNORESULTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_providers_view, LAYOUT_SEARCHPROVIDERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.successful_auth_message, LAYOUT_SUCCESSFULAUTHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.winback_subscription_fragment, LAYOUT_WINBACKSUBSCRIPTIONFRAGMENT);
  }

  /**
   * The value returned for a single root view depends on two checks in turn: the layout id must be
   * known here, and the view's tag must match that layout exactly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 and skips straight to the final return null, which tells the
    // caller that this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognized. For a known layout, a missing tag
      // throws a RuntimeException, while a wrong tag throws an IllegalArgumentException from the
      // matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHROADBLOCKCARD: {
          // The tag must equal the exact string, including the "_0" suffix. For example, a view
          // for mvpd_picker must carry "layout/mvpd_picker_0", and any other value throws with the
          // received tag in the message. The same rule holds in every case below.
          if("layout/auth_roadblock_card_0".equals(tag)) {
            return new AuthRoadblockCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_roadblock_card is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHROADBLOCKPROPCARD: {
          if("layout/auth_roadblock_prop_card_0".equals(tag)) {
            return new AuthRoadblockPropCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_roadblock_prop_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHFAIL: {
          if("layout/fragment_auth_fail_0".equals(tag)) {
            return new FragmentAuthFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHPICKER: {
          if("layout/fragment_auth_picker_0".equals(tag)) {
            return new FragmentAuthPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHPICKERV2: {
          if("layout/fragment_auth_picker_v2_0".equals(tag)) {
            return new FragmentAuthPickerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_picker_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHROADBLOCK: {
          if("layout/fragment_auth_roadblock_0".equals(tag)) {
            return new FragmentAuthRoadblockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_roadblock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHROADBLOCKCARDS: {
          if("layout/fragment_auth_roadblock_cards_0".equals(tag)) {
            return new FragmentAuthRoadblockCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_roadblock_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_MVPDPICKER: {
          if("layout/mvpd_picker_0".equals(tag)) {
            return new MvpdPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mvpd_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPROVIDERSNORESULTSITEM: {
          if("layout/search_providers_no_results_item_0".equals(tag)) {
            return new SearchProvidersNoResultsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_providers_no_results_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPROVIDERSVIEW: {
          if("layout/search_providers_view_0".equals(tag)) {
            return new SearchProvidersViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_providers_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCCESSFULAUTHMESSAGE: {
          if("layout/successful_auth_message_0".equals(tag)) {
            return new SuccessfulAuthMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for successful_auth_message is invalid. Received: " + tag);
        }
        case  LAYOUT_WINBACKSUBSCRIPTIONFRAGMENT: {
          if("layout/winback_subscription_fragment_0".equals(tag)) {
            return new WinbackSubscriptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for winback_subscription_fragment is invalid. Received: " + tag);
        }
      }
    }
    // This null is reached only when the layout id is not in the table, because every known code
    // either returns a binding or throws.
    return null;
  }

  /**
   * The multi-root variant returns null for a null or empty array. For a known layout it checks
   * only the tag of views[0] and throws if that tag is missing. It returns null on every path,
   * since none of its cases build a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * This is the reverse of getDataBinder. It takes a root tag and gives its layout resource id, or
   * 0 for a null or unknown tag. For example, "layout/fragment_auth_fail_0" yields
   * R.layout.fragment_auth_fail.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns a boxed Integer that is null for an absent key. Testing it before unboxing
    // avoids a NullPointerException and turns a miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The ids here index this class's own twenty-entry table, 0 to 19, so 18 gives "viewModel". Any
   * id outside that range gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list of nine new mapper instances, one per dependency module, and the
   * initial capacity of 9 fits them exactly. The list includes the base adapters mapper from
   * androidx.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.viewpager.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.search.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.subscription.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class keeps the tag table out of the outer class's initialization. Java
   * initializes it the first time getLayoutId reads sKeys, so code that only calls getDataBinder
   * never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same tag string that getDataBinder checks, so getLayoutId and getDataBinder
     * agree on which tag belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/auth_roadblock_card_0", R.layout.auth_roadblock_card);
      sKeys.put("layout/auth_roadblock_prop_card_0", R.layout.auth_roadblock_prop_card);
      sKeys.put("layout/fragment_auth_fail_0", R.layout.fragment_auth_fail);
      sKeys.put("layout/fragment_auth_picker_0", R.layout.fragment_auth_picker);
      sKeys.put("layout/fragment_auth_picker_v2_0", R.layout.fragment_auth_picker_v2);
      sKeys.put("layout/fragment_auth_roadblock_0", R.layout.fragment_auth_roadblock);
      sKeys.put("layout/fragment_auth_roadblock_cards_0", R.layout.fragment_auth_roadblock_cards);
      sKeys.put("layout/mvpd_picker_0", R.layout.mvpd_picker);
      sKeys.put("layout/search_providers_no_results_item_0", R.layout.search_providers_no_results_item);
      sKeys.put("layout/search_providers_view_0", R.layout.search_providers_view);
      sKeys.put("layout/successful_auth_message_0", R.layout.successful_auth_message);
      sKeys.put("layout/winback_subscription_fragment_0", R.layout.winback_subscription_fragment);
    }
  }

  /**
   * Like InnerLayoutIdLookup, this holder is initialized only when convertBrIdToString first reads
   * sKeys. It holds twenty entries, matching its initial capacity of 20.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is "_all" here as well, so both numberings share the all-properties id, while the
      // other names in this table use their own order from 1 to 19.
      sKeys.put(0, "_all");
      sKeys.put(1, "authFlowViewModel");
      sKeys.put(2, "authPickerTextsViewModel");
      sKeys.put(3, "authPickerViewModel");
      sKeys.put(4, "color");
      sKeys.put(5, "config");
      sKeys.put(6, "dialogUiConfig");
      sKeys.put(7, "enhancedNavigationEnabled");
      sKeys.put(8, "inAppPurchaseViewModel");
      sKeys.put(9, "isTitleVisible");
      sKeys.put(10, "mvpdLoginViewModel");
      sKeys.put(11, "onBackPressed");
      sKeys.put(12, "searchModuleTitle");
      sKeys.put(13, "showSearchInToolbar");
      sKeys.put(14, "textOnlyViewModel");
      sKeys.put(15, "title");
      sKeys.put(16, "toolbarVisibility");
      sKeys.put(17, "topMvpdViewModel");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "visible");
    }
  }
}
