/*
 * Maps this module's seven layouts to their binding classes for Android data binding. A layout
 * resource id is first turned into a local number from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string,
 * builds the matching BindingImpl, and returns null for a layout it does not hold. getLayoutId
 * goes the other way, from tag to resource id, and convertBrIdToString turns a local variable id
 * into its name. collectDependencies lists the mappers of the binding modules this one builds on.
 */
package com.ralleria.android.neutron.settings.grownups;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.settings.grownups.databinding.AccountDetailsProviderSectionBindingImpl;
import com.ralleria.android.neutron.settings.grownups.databinding.ButtonCellularDataBindingImpl;
import com.ralleria.android.neutron.settings.grownups.databinding.DownloadsSectionBindingImpl;
import com.ralleria.android.neutron.settings.grownups.databinding.FragmentSettingsGrownupsBindingImpl;
import com.ralleria.android.neutron.settings.grownups.databinding.LegalSectionBindingImpl;
import com.ralleria.android.neutron.settings.grownups.databinding.ProviderSectionBindingImpl;
import com.ralleria.android.neutron.settings.grownups.databinding.ServiceSupportSectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key. 0
   * therefore means the layout is not one of this module's, which the > 0 checks below rely on.
   */
  private static final int LAYOUT_ACCOUNTDETAILSPROVIDERSECTION = 1;

  private static final int LAYOUT_BUTTONCELLULARDATA = 2;

  private static final int LAYOUT_DOWNLOADSSECTION = 3;

  private static final int LAYOUT_FRAGMENTSETTINGSGROWNUPS = 4;

  private static final int LAYOUT_LEGALSECTION = 5;

  private static final int LAYOUT_PROVIDERSECTION = 6;

  private static final int LAYOUT_SERVICESUPPORTSECTION = 7;

  /**
   * Maps R.layout resource ids to the local numbers above. The capacity of 7 matches the seven put
   * calls.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_details_provider_section, LAYOUT_ACCOUNTDETAILSPROVIDERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_cellular_data, LAYOUT_BUTTONCELLULARDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloads_section, LAYOUT_DOWNLOADSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_grownups, LAYOUT_FRAGMENTSETTINGSGROWNUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.legal_section, LAYOUT_LEGALSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_section, LAYOUT_PROVIDERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_support_section, LAYOUT_SERVICESUPPORTSECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.legal_section gives 5 and reaches the legal_section case, while a
    // layout id from another module gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout handled here whose root view has no tag is treated as an error, not as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTDETAILSPROVIDERSECTION: {
          // The tag must equal this exact string. Any other tag throws an IllegalArgumentException
          // that names the value received.
          if ("layout/account_details_provider_section_0".equals(tag)) {
            // Section layouts are bound through a View array holding just this view, while
            // button_cellular_data and fragment_settings_grownups take the single view.
            return new AccountDetailsProviderSectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for account_details_provider_section is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONCELLULARDATA: {
          if ("layout/button_cellular_data_0".equals(tag)) {
            return new ButtonCellularDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_cellular_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADSSECTION: {
          if ("layout/downloads_section_0".equals(tag)) {
            return new DownloadsSectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for downloads_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSGROWNUPS: {
          if ("layout/fragment_settings_grownups_0".equals(tag)) {
            return new FragmentSettingsGrownupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_grownups is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGALSECTION: {
          if ("layout/legal_section_0".equals(tag)) {
            return new LegalSectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for legal_section is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERSECTION: {
          if ("layout/provider_section_0".equals(tag)) {
            return new ProviderSectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for provider_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESUPPORTSECTION: {
          if ("layout/service_support_section_0".equals(tag)) {
            return new ServiceSupportSectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for service_support_section is invalid. Received: " + tag);
        }
      }
    }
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
      // Only the first view's tag is checked. The rest of the array is passed to the binding
      // without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case for button_cellular_data or fragment_settings_grownups. For those
      // layouts the lookup succeeds, no case matches, and the method returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTDETAILSPROVIDERSECTION: {
          if ("layout/account_details_provider_section_0".equals(tag)) {
            return new AccountDetailsProviderSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for account_details_provider_section is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADSSECTION: {
          if ("layout/downloads_section_0".equals(tag)) {
            return new DownloadsSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for downloads_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGALSECTION: {
          if ("layout/legal_section_0".equals(tag)) {
            return new LegalSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for legal_section is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERSECTION: {
          if ("layout/provider_section_0".equals(tag)) {
            return new ProviderSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for provider_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESUPPORTSECTION: {
          if ("layout/service_support_section_0".equals(tag)) {
            return new ServiceSupportSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for service_support_section is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    // This read is what first loads InnerLayoutIdLookup. The JVM runs a nested class's static
    // block on first use, so the map is built on the first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not in the table, so ids outside 0 to 26 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of new mapper instances on each call. The capacity of 6 matches the six
    // add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Adds the androidx base-adapters mapper and five module mappers, so their layouts and ids can
    // be resolved alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.legal.settings.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Numbers only the 27 names this module's layouts use, 0 to 26 in character-code order,
     * separately from BR. For example, title is 18 here but 87 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountDetailsSectionViewModel");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "config");
      sKeys.put(6, "contentDescription");
      sKeys.put(7, "dialogUiConfig");
      sKeys.put(8, "downloadSectionViewModel");
      sKeys.put(9, "enhancedNavigationEnabled");
      sKeys.put(10, "foreground");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "isTitleVisible");
      sKeys.put(13, "mvpdBrandingViewModel");
      sKeys.put(14, "onBackPressed");
      sKeys.put(15, "policyTitlesViewModel");
      sKeys.put(16, "providerSectionViewModel");
      sKeys.put(17, "separatorVisible");
      sKeys.put(18, "title");
      sKeys.put(19, "toastDisplaySignal");
      sKeys.put(20, "toastViewModel");
      sKeys.put(21, "toastViewModelBindingId");
      sKeys.put(22, "toolbarVisibility");
      sKeys.put(23, "viewLifecycleOwner");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "visible");
      sKeys.put(26, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so a tag accepted there maps
     * back to its layout id here. A new layout needs an entry here, in getDataBinder and in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/account_details_provider_section_0", com.ralleria.android.neutron.settings.grownups.R.layout.account_details_provider_section);
      sKeys.put("layout/button_cellular_data_0", com.ralleria.android.neutron.settings.grownups.R.layout.button_cellular_data);
      sKeys.put("layout/downloads_section_0", com.ralleria.android.neutron.settings.grownups.R.layout.downloads_section);
      sKeys.put("layout/fragment_settings_grownups_0", com.ralleria.android.neutron.settings.grownups.R.layout.fragment_settings_grownups);
      sKeys.put("layout/legal_section_0", com.ralleria.android.neutron.settings.grownups.R.layout.legal_section);
      sKeys.put("layout/provider_section_0", com.ralleria.android.neutron.settings.grownups.R.layout.provider_section);
      sKeys.put("layout/service_support_section_0", com.ralleria.android.neutron.settings.grownups.R.layout.service_support_section);
    }
  }
}
