/*
 * Resolves the six layouts of this premium account package to their concrete binding classes, and
 * lists the other mappers it depends on. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 6. The view's tag is then checked
 * against the exact tag string for that layout before the matching BindingImpl is built. A null
 * result tells the data binding library that this mapper does not own the layout. getLayoutId and
 * convertBrIdToString work in reverse, from a tag string to a resource id and from a local
 * variable id to its name, using two nested tables filled in static initializers.
 */
package com.ralleria.android.neutron.account.premium;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumDatePickerDialogLayoutBindingImpl;
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumResetPasswordFragmentBindingImpl;
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignInFragmentBindingImpl;
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignUpFollowupFragmentBindingImpl;
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignUpFragmentBindingImpl;
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignUpToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * keeps 0 free to mean a layout outside this set.
   */
  private static final int LAYOUT_ACCOUNTPREMIUMDATEPICKERDIALOGLAYOUT = 1;

  private static final int LAYOUT_ACCOUNTPREMIUMRESETPASSWORDFRAGMENT = 2;

  private static final int LAYOUT_ACCOUNTPREMIUMSIGNINFRAGMENT = 3;

  private static final int LAYOUT_ACCOUNTPREMIUMSIGNUPFOLLOWUPFRAGMENT = 4;

  private static final int LAYOUT_ACCOUNTPREMIUMSIGNUPFRAGMENT = 5;

  private static final int LAYOUT_ACCOUNTPREMIUMSIGNUPTOOLBAR = 6;

  /**
   * Sized for the six entries put into it in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_premium_date_picker_dialog_layout, LAYOUT_ACCOUNTPREMIUMDATEPICKERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_premium_reset_password_fragment, LAYOUT_ACCOUNTPREMIUMRESETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_premium_sign_in_fragment, LAYOUT_ACCOUNTPREMIUMSIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_premium_sign_up_followup_fragment, LAYOUT_ACCOUNTPREMIUMSIGNUPFOLLOWUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_premium_sign_up_fragment, LAYOUT_ACCOUNTPREMIUMSIGNUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_premium_sign_up_toolbar, LAYOUT_ACCOUNTPREMIUMSIGNUPTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.account_premium_sign_in_fragment yields 3. A layout id from another
    // module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required because comparing it with the expected string is the only check that the
      // view really came from this layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTPREMIUMDATEPICKERDIALOGLAYOUT: {
          // The equals check compares the whole tag string. Any other tag, even for the right
          // resource id, reaches the throw below instead of building a binding.
          if ("layout/account_premium_date_picker_dialog_layout_0".equals(tag)) {
            return new AccountPremiumDatePickerDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_premium_date_picker_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPREMIUMRESETPASSWORDFRAGMENT: {
          if ("layout/account_premium_reset_password_fragment_0".equals(tag)) {
            return new AccountPremiumResetPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_premium_reset_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPREMIUMSIGNINFRAGMENT: {
          if ("layout/account_premium_sign_in_fragment_0".equals(tag)) {
            return new AccountPremiumSignInFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_premium_sign_in_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPREMIUMSIGNUPFOLLOWUPFRAGMENT: {
          if ("layout/account_premium_sign_up_followup_fragment_0".equals(tag)) {
            return new AccountPremiumSignUpFollowupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_premium_sign_up_followup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPREMIUMSIGNUPFRAGMENT: {
          if ("layout/account_premium_sign_up_fragment_0".equals(tag)) {
            return new AccountPremiumSignUpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_premium_sign_up_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPREMIUMSIGNUPTOOLBAR: {
          if ("layout/account_premium_sign_up_toolbar_0".equals(tag)) {
            return new AccountPremiumSignUpToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_premium_sign_up_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Entry point for layouts with several root views. A null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for a known layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a known id with a tagged first view ends in null. None
      // of the six layouts is bound through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The null check turns that into 0 instead of
    // letting unboxing throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids here are the local ones from InnerBrLookup: for example, 18 gives "viewModel". An id
    // with no entry returns null, because SparseArray.get yields null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 fits the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.dialog.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 21 entries, ids 0 through 20, with the variable names in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionTitle");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "config");
      sKeys.put(6, "contentDescription");
      sKeys.put(7, "dialogUiConfig");
      sKeys.put(8, "errorDialogViewModel");
      sKeys.put(9, "foreground");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "isTitleVisible");
      sKeys.put(12, "onActionClicked");
      sKeys.put(13, "onBackPressed");
      sKeys.put(14, "separatorVisible");
      sKeys.put(15, "textsViewModel");
      sKeys.put(16, "title");
      sKeys.put(17, "toolbarVisibility");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "visible");
      sKeys.put(20, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP for tag strings. For example,
     * "layout/account_premium_sign_up_toolbar_0" gives R.layout.account_premium_sign_up_toolbar,
     * which INTERNAL_LAYOUT_ID_LOOKUP then turns into 6.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/account_premium_date_picker_dialog_layout_0", com.ralleria.android.neutron.account.premium.R.layout.account_premium_date_picker_dialog_layout);
      sKeys.put("layout/account_premium_reset_password_fragment_0", com.ralleria.android.neutron.account.premium.R.layout.account_premium_reset_password_fragment);
      sKeys.put("layout/account_premium_sign_in_fragment_0", com.ralleria.android.neutron.account.premium.R.layout.account_premium_sign_in_fragment);
      sKeys.put("layout/account_premium_sign_up_followup_fragment_0", com.ralleria.android.neutron.account.premium.R.layout.account_premium_sign_up_followup_fragment);
      sKeys.put("layout/account_premium_sign_up_fragment_0", com.ralleria.android.neutron.account.premium.R.layout.account_premium_sign_up_fragment);
      sKeys.put("layout/account_premium_sign_up_toolbar_0", com.ralleria.android.neutron.account.premium.R.layout.account_premium_sign_up_toolbar);
    }
  }
}
