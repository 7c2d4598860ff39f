/*
 * Turns layout resource ids into binding objects for this package's fifteen layouts, and answers
 * the reverse lookups the data binding library asks of a mapper. A static SparseIntArray
 * translates each R.layout id into a local code from 1 to 15. getDataBinder switches on that code,
 * checks the root view's tag against the expected "layout/<name>_0" string, and builds the
 * matching binding class. getLayoutId maps a tag string back to its resource id, and
 * convertBrIdToString maps a local property number to its name. collectDependencies returns nine
 * further mappers for layouts this one does not know. All lookup tables are static and filled once
 * when their class is initialised, then only read.
 */
package com.ralleria.android.neutron.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.databinding.AccountConnectLegalFragmentBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountConnectMainFragmentBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountDetailsAuthSectionBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountFragmentChangeEmailBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountFragmentChangePasswordBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsAccountManagementBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsDeviceManagementBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPinManagementBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountFragmentResetPasswordBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountFragmentSignInBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountFragmentSignUpBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountManageSubscriptionBindingImpl;
import com.ralleria.android.neutron.account.databinding.AccountSuccessfulSubscriptionChangeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each overridden method answers for this package's layouts only. It returns null or 0 for
 * anything else instead of failing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A code of 0
   * therefore always means the layout is not one of this mapper's, which the "> 0" checks rely on.
   */
  private static final int LAYOUT_ACCOUNTCONNECTLEGALFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTCONNECTMAINFRAGMENT = 2;

  private static final int LAYOUT_ACCOUNTDETAILSAUTHSECTION = 3;

  private static final int LAYOUT_ACCOUNTFRAGMENTCHANGEEMAIL = 4;

  private static final int LAYOUT_ACCOUNTFRAGMENTCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACCOUNTFRAGMENTDETAILS = 6;

  private static final int LAYOUT_ACCOUNTFRAGMENTDETAILSACCOUNTMANAGEMENT = 7;

  private static final int LAYOUT_ACCOUNTFRAGMENTDETAILSDEVICEMANAGEMENT = 8;

  private static final int LAYOUT_ACCOUNTFRAGMENTDETAILSPINMANAGEMENT = 9;

  private static final int LAYOUT_ACCOUNTFRAGMENTDETAILSSUBSCRIPTION = 10;

  private static final int LAYOUT_ACCOUNTFRAGMENTRESETPASSWORD = 11;

  private static final int LAYOUT_ACCOUNTFRAGMENTSIGNIN = 12;

  private static final int LAYOUT_ACCOUNTFRAGMENTSIGNUP = 13;

  private static final int LAYOUT_ACCOUNTMANAGESUBSCRIPTION = 14;

  private static final int LAYOUT_ACCOUNTSUCCESSFULSUBSCRIPTIONCHANGE = 15;

  /**
   * Its capacity is 15, one slot per local code. Keys are R.layout resource ids and values are the
   * LAYOUT_ constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs one layout resource with one local code. A layout added here also needs a
    // case in getDataBinder, or it will pass the "> 0" check and still return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_connect_legal_fragment, LAYOUT_ACCOUNTCONNECTLEGALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_connect_main_fragment, LAYOUT_ACCOUNTCONNECTMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_details_auth_section, LAYOUT_ACCOUNTDETAILSAUTHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_fragment_change_email, LAYOUT_ACCOUNTFRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_fragment_change_password, LAYOUT_ACCOUNTFRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_fragment_details, LAYOUT_ACCOUNTFRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_fragment_details_account_management, LAYOUT_ACCOUNTFRAGMENTDETAILSACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_fragment_details_device_management, LAYOUT_ACCOUNTFRAGMENTDETAILSDEVICEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_fragment_details_pin_management, LAYOUT_ACCOUNTFRAGMENTDETAILSPINMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_fragment_details_subscription, LAYOUT_ACCOUNTFRAGMENTDETAILSSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_fragment_reset_password, LAYOUT_ACCOUNTFRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_fragment_sign_in, LAYOUT_ACCOUNTFRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_fragment_sign_up, LAYOUT_ACCOUNTFRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_manage_subscription, LAYOUT_ACCOUNTMANAGESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.R.layout.account_successful_subscription_change, LAYOUT_ACCOUNTSUCCESSFULSUBSCRIPTIONCHANGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.account_fragment_sign_in gives 12 and selects the sign-in case. An id
    // from another module gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name plus a "_0" variant suffix. Each case compares
      // this tag with the one string it accepts.
      final Object tag = view.getTag();
      // A known layout with no tag fails hard here rather than returning null. Null is reserved
      // for layouts this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: an exact tag match builds the binding, and any other tag
      // throws IllegalArgumentException quoting the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTCONNECTLEGALFRAGMENT: {
          if ("layout/account_connect_legal_fragment_0".equals(tag)) {
            return new AccountConnectLegalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_connect_legal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTCONNECTMAINFRAGMENT: {
          if ("layout/account_connect_main_fragment_0".equals(tag)) {
            return new AccountConnectMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_connect_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDETAILSAUTHSECTION: {
          if ("layout/account_details_auth_section_0".equals(tag)) {
            // AccountDetailsAuthSectionBindingImpl is built from a View array in both overloads.
            // Here the single root is wrapped in a one-element array to fit that constructor.
            return new AccountDetailsAuthSectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for account_details_auth_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTCHANGEEMAIL: {
          if ("layout/account_fragment_change_email_0".equals(tag)) {
            return new AccountFragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTCHANGEPASSWORD: {
          if ("layout/account_fragment_change_password_0".equals(tag)) {
            return new AccountFragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTDETAILS: {
          if ("layout/account_fragment_details_0".equals(tag)) {
            return new AccountFragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTDETAILSACCOUNTMANAGEMENT: {
          if ("layout/account_fragment_details_account_management_0".equals(tag)) {
            return new AccountFragmentDetailsAccountManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_details_account_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTDETAILSDEVICEMANAGEMENT: {
          if ("layout/account_fragment_details_device_management_0".equals(tag)) {
            return new AccountFragmentDetailsDeviceManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_details_device_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTDETAILSPINMANAGEMENT: {
          if ("layout/account_fragment_details_pin_management_0".equals(tag)) {
            return new AccountFragmentDetailsPinManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_details_pin_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTDETAILSSUBSCRIPTION: {
          if ("layout/account_fragment_details_subscription_0".equals(tag)) {
            return new AccountFragmentDetailsSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_details_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTRESETPASSWORD: {
          if ("layout/account_fragment_reset_password_0".equals(tag)) {
            return new AccountFragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTSIGNIN: {
          if ("layout/account_fragment_sign_in_0".equals(tag)) {
            return new AccountFragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTSIGNUP: {
          if ("layout/account_fragment_sign_up_0".equals(tag)) {
            return new AccountFragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTMANAGESUBSCRIPTION: {
          if ("layout/account_manage_subscription_0".equals(tag)) {
            return new AccountManageSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_manage_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTSUCCESSFULSUBSCRIPTIONCHANGE: {
          if ("layout/account_successful_subscription_change_0".equals(tag)) {
            return new AccountSuccessfulSubscriptionChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_successful_subscription_change is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in the table, which tells the caller that this mapper
    // has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, even when several root views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only account_details_auth_section is handled for several roots. Any other known layout
      // matches no case, leaves the switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTDETAILSAUTHSECTION: {
          if ("layout/account_details_auth_section_0".equals(tag)) {
            return new AccountDetailsAuthSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for account_details_auth_section is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 at once and never reaches the map.
    if (tag == null) {
      return 0;
    }
    // The result is the R.layout resource id, not the local code. For example,
    // "layout/account_fragment_sign_up_0" gives R.layout.account_fragment_sign_up, and an unknown
    // tag gives null from the map, turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Uses InnerBrLookup's own numbering rather than the BR class. SparseArray.get returns null
    // for a missing key, so unknown ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below. Each call builds new instances, so
    // nothing is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The list order is the order the mappers are added: the library's base adapters first, then
    // the feature modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.subscription.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised only when one of their fields is first used. This table
   * is therefore filled on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * It holds 27 entries, numbered 0 to 26 in alphabetical order of name, separately from BR. For
     * example, 1 here is accountDetailsViewModel, while BR.accountDetailsViewModel is 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Entry 0 is _all, the same number it has in BR. Every other number here follows this
      // table's own alphabetical sequence.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountDetailsViewModel");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "config");
      sKeys.put(6, "contentDescription");
      sKeys.put(7, "dialogUiConfig");
      sKeys.put(8, "enhancedNavigationEnabled");
      sKeys.put(9, "errorViewModel");
      sKeys.put(10, "foreground");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "isTitleVisible");
      sKeys.put(13, "onBackPressed");
      sKeys.put(14, "providerSectionViewModel");
      sKeys.put(15, "separatorVisible");
      sKeys.put(16, "subscriptionViewModel");
      sKeys.put(17, "successViewModel");
      sKeys.put(18, "textOnlyViewModel");
      sKeys.put(19, "title");
      sKeys.put(20, "toastDisplaySignal");
      sKeys.put(21, "toastViewModel");
      sKeys.put(22, "toastViewModelBindingId");
      sKeys.put(23, "toolbarVisibility");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "visible");
      sKeys.put(26, "visibleOrGone");
    }
  }

  /**
   * Filled on the first getLayoutId call, through the same lazy holder pattern as InnerBrLookup.
   * It is a HashMap because its keys are tag strings rather than ints.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key is exactly the tag string that getDataBinder accepts for the same layout. Its
      // value is the resource id, so getLayoutId and INTERNAL_LAYOUT_ID_LOOKUP share one key
      // space.
      sKeys.put("layout/account_connect_legal_fragment_0", com.ralleria.android.neutron.account.R.layout.account_connect_legal_fragment);
      sKeys.put("layout/account_connect_main_fragment_0", com.ralleria.android.neutron.account.R.layout.account_connect_main_fragment);
      sKeys.put("layout/account_details_auth_section_0", com.ralleria.android.neutron.account.R.layout.account_details_auth_section);
      sKeys.put("layout/account_fragment_change_email_0", com.ralleria.android.neutron.account.R.layout.account_fragment_change_email);
      sKeys.put("layout/account_fragment_change_password_0", com.ralleria.android.neutron.account.R.layout.account_fragment_change_password);
      sKeys.put("layout/account_fragment_details_0", com.ralleria.android.neutron.account.R.layout.account_fragment_details);
      sKeys.put("layout/account_fragment_details_account_management_0", com.ralleria.android.neutron.account.R.layout.account_fragment_details_account_management);
      sKeys.put("layout/account_fragment_details_device_management_0", com.ralleria.android.neutron.account.R.layout.account_fragment_details_device_management);
      sKeys.put("layout/account_fragment_details_pin_management_0", com.ralleria.android.neutron.account.R.layout.account_fragment_details_pin_management);
      sKeys.put("layout/account_fragment_details_subscription_0", com.ralleria.android.neutron.account.R.layout.account_fragment_details_subscription);
      sKeys.put("layout/account_fragment_reset_password_0", com.ralleria.android.neutron.account.R.layout.account_fragment_reset_password);
      sKeys.put("layout/account_fragment_sign_in_0", com.ralleria.android.neutron.account.R.layout.account_fragment_sign_in);
      sKeys.put("layout/account_fragment_sign_up_0", com.ralleria.android.neutron.account.R.layout.account_fragment_sign_up);
      sKeys.put("layout/account_manage_subscription_0", com.ralleria.android.neutron.account.R.layout.account_manage_subscription);
      // This is the fifteenth and last entry, matching the fifteen layouts in
      // INTERNAL_LAYOUT_ID_LOOKUP one for one.
      sKeys.put("layout/account_successful_subscription_change_0", com.ralleria.android.neutron.account.R.layout.account_successful_subscription_change);
    }
  }
}
