/*
 * Maps layout resource ids and view tags in this package to the binding classes that wrap them,
 * answering lookups made by Android data binding. Each layout is known by three keys that must
 * agree: its R.layout id, a small private index in INTERNAL_LAYOUT_ID_LOOKUP that drives the
 * switch in getDataBinder, and a tag string of the form layout/<name>_0 that its root view must
 * carry. Lookups for layouts outside this package return null or 0, and collectDependencies lists
 * six other mappers. Adding a layout means updating the constants, both lookup tables and the
 * switch in each getDataBinder that should build it.
 */
package com.ralleria.android.neutron.settings.premium;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumAccountBindingImpl;
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumAppSettingsBindingImpl;
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumChangeEmailBindingImpl;
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumChangePasswordBindingImpl;
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumHelpBindingImpl;
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumLegalBindingImpl;
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumLegalDocumentBindingImpl;
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumSettingsBindingImpl;
import com.ralleria.android.neutron.settings.premium.databinding.PremiumAccountDialogsBindingImpl;
import com.ralleria.android.neutron.settings.premium.databinding.PremiumAccountToastSuccessfulMessageBindingImpl;
import com.ralleria.android.neutron.settings.premium.databinding.PremiumAccountToastsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that the layout is not registered here.
   */
  private static final int LAYOUT_FRAGMENTPREMIUMACCOUNT = 1;

  private static final int LAYOUT_FRAGMENTPREMIUMAPPSETTINGS = 2;

  private static final int LAYOUT_FRAGMENTPREMIUMCHANGEEMAIL = 3;

  private static final int LAYOUT_FRAGMENTPREMIUMCHANGEPASSWORD = 4;

  private static final int LAYOUT_FRAGMENTPREMIUMHELP = 5;

  private static final int LAYOUT_FRAGMENTPREMIUMLEGAL = 6;

  private static final int LAYOUT_FRAGMENTPREMIUMLEGALDOCUMENT = 7;

  private static final int LAYOUT_FRAGMENTPREMIUMSETTINGS = 8;

  private static final int LAYOUT_PREMIUMACCOUNTDIALOGS = 9;

  private static final int LAYOUT_PREMIUMACCOUNTTOASTSUCCESSFULMESSAGE = 10;

  private static final int LAYOUT_PREMIUMACCOUNTTOASTS = 11;

  /**
   * Keyed by R.layout id and valued by the private index; sized for the eleven entries filled in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_account, LAYOUT_FRAGMENTPREMIUMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_app_settings, LAYOUT_FRAGMENTPREMIUMAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_change_email, LAYOUT_FRAGMENTPREMIUMCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_change_password, LAYOUT_FRAGMENTPREMIUMCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_help, LAYOUT_FRAGMENTPREMIUMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_legal, LAYOUT_FRAGMENTPREMIUMLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_legal_document, LAYOUT_FRAGMENTPREMIUMLEGALDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_settings, LAYOUT_FRAGMENTPREMIUMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.premium.R.layout.premium_account_dialogs, LAYOUT_PREMIUMACCOUNTDIALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.premium.R.layout.premium_account_toast_successful_message, LAYOUT_PREMIUMACCOUNTTOASTSUCCESSFULMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.premium.R.layout.premium_account_toasts, LAYOUT_PREMIUMACCOUNTTOASTS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a view without a tag fails for every known
      // layout, not only in one case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPREMIUMACCOUNT: {
          if("layout/fragment_premium_account_0".equals(tag)) {
            return new FragmentPremiumAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMAPPSETTINGS: {
          if("layout/fragment_premium_app_settings_0".equals(tag)) {
            return new FragmentPremiumAppSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMCHANGEEMAIL: {
          if("layout/fragment_premium_change_email_0".equals(tag)) {
            return new FragmentPremiumChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMCHANGEPASSWORD: {
          if("layout/fragment_premium_change_password_0".equals(tag)) {
            return new FragmentPremiumChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMHELP: {
          if("layout/fragment_premium_help_0".equals(tag)) {
            return new FragmentPremiumHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMLEGAL: {
          if("layout/fragment_premium_legal_0".equals(tag)) {
            return new FragmentPremiumLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMLEGALDOCUMENT: {
          if("layout/fragment_premium_legal_document_0".equals(tag)) {
            return new FragmentPremiumLegalDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_legal_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMSETTINGS: {
          if("layout/fragment_premium_settings_0".equals(tag)) {
            return new FragmentPremiumSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_settings is invalid. Received: " + tag);
        }
        // The dialogs and toasts bindings take an array of root views, so the single view is
        // wrapped in a one-element array; the other nine layouts take one view.
        case  LAYOUT_PREMIUMACCOUNTDIALOGS: {
          if("layout/premium_account_dialogs_0".equals(tag)) {
            return new PremiumAccountDialogsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for premium_account_dialogs is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMACCOUNTTOASTSUCCESSFULMESSAGE: {
          if("layout/premium_account_toast_successful_message_0".equals(tag)) {
            return new PremiumAccountToastSuccessfulMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_account_toast_successful_message is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMACCOUNTTOASTS: {
          if("layout/premium_account_toasts_0".equals(tag)) {
            return new PremiumAccountToastsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for premium_account_toasts is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts unknown here; every known case either returns a binding or throws.
    return null;
  }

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
      switch(localizedLayoutId) {
        case  LAYOUT_PREMIUMACCOUNTDIALOGS: {
          if("layout/premium_account_dialogs_0".equals(tag)) {
            return new PremiumAccountDialogsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for premium_account_dialogs is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMACCOUNTTOASTS: {
          if("layout/premium_account_toasts_0".equals(tag)) {
            return new PremiumAccountToastsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for premium_account_toasts is invalid. Received: " + tag);
        }
      }
    }
    // Reached for foreign layouts and for the nine single-root layouts, which this overload does
    // not build.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding names used by this package's layouts, numbered 0 to 19 in alphabetical order; this
   * numbering is local to this mapper.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonLabel");
      sKeys.put(2, "clickAction");
      sKeys.put(3, "color");
      sKeys.put(4, "config");
      sKeys.put(5, "contentDescription");
      sKeys.put(6, "dialogUiConfig");
      sKeys.put(7, "errorViewModel");
      sKeys.put(8, "foreground");
      sKeys.put(9, "imageUrl");
      sKeys.put(10, "isTitleVisible");
      sKeys.put(11, "onBackPressed");
      sKeys.put(12, "pageTitle");
      sKeys.put(13, "policyTitlesViewModel");
      sKeys.put(14, "separatorVisible");
      sKeys.put(15, "title");
      sKeys.put(16, "toolbarVisibility");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "visible");
      sKeys.put(19, "visibleOrGone");
    }
  }

  /**
   * Each tag string here must match the one that getDataBinder tests for the same layout;
   * otherwise getLayoutId would return a layout id whose binding getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_premium_account_0", com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_account);
      sKeys.put("layout/fragment_premium_app_settings_0", com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_app_settings);
      sKeys.put("layout/fragment_premium_change_email_0", com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_change_email);
      sKeys.put("layout/fragment_premium_change_password_0", com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_change_password);
      sKeys.put("layout/fragment_premium_help_0", com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_help);
      sKeys.put("layout/fragment_premium_legal_0", com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_legal);
      sKeys.put("layout/fragment_premium_legal_document_0", com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_legal_document);
      sKeys.put("layout/fragment_premium_settings_0", com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_settings);
      sKeys.put("layout/premium_account_dialogs_0", com.ralleria.android.neutron.settings.premium.R.layout.premium_account_dialogs);
      sKeys.put("layout/premium_account_toast_successful_message_0", com.ralleria.android.neutron.settings.premium.R.layout.premium_account_toast_successful_message);
      sKeys.put("layout/premium_account_toasts_0", com.ralleria.android.neutron.settings.premium.R.layout.premium_account_toasts);
    }
  }
}
