/*
 * Maps this module's three layouts to their generated binding classes. getDataBinder turns a
 * layout resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected layout tag and constructs the matching binding. getLayoutId maps
 * such a tag back to a resource id. collectDependencies lists the mappers of the modules this one
 * builds on, so that their layouts can be resolved too.
 */
package com.ralleria.android.neutron.foss.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.foss.ui.databinding.FragmentLicenseBindingImpl;
import com.ralleria.android.neutron.foss.ui.databinding.FragmentLicensesMenuBindingImpl;
import com.ralleria.android.neutron.foss.ui.databinding.LicenseInfoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean that the layout is not one of these three.
   */
  private static final int LAYOUT_FRAGMENTLICENSE = 1;

  private static final int LAYOUT_FRAGMENTLICENSESMENU = 2;

  private static final int LAYOUT_LICENSEINFOITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licenses_menu, LAYOUT_FRAGMENTLICENSESMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.license_info_item, LAYOUT_LICENSEINFOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module yields 0, skips the switch and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its layout, so it fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLICENSE: {
          // Only the exact tag layout/fragment_license_0 is accepted; any other tag on this layout
          // throws below.
          if ("layout/fragment_license_0".equals(tag)) {
            return new FragmentLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSESMENU: {
          if ("layout/fragment_licenses_menu_0".equals(tag)) {
            return new FragmentLicensesMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_licenses_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LICENSEINFOITEM: {
          if ("layout/license_info_item_0".equals(tag)) {
            return new LicenseInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for license_info_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a non-empty array only the first view's tag is checked, and even a known layout ends in
    // null here.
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
    if (tag == null) {
      return 0;
    }
    // Returns 0 for an unknown tag, which matches the absent-value convention of the layout
    // lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the name up in InnerBrLookup; an id that is not listed there gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The seven mappers are created fresh on each call, and the list capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.foss.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ten entries, keyed 0 to 9, each paired with a binding variable name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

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
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder checks, so the two lookups must change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_license_0", com.ralleria.android.neutron.foss.ui.R.layout.fragment_license);
      sKeys.put("layout/fragment_licenses_menu_0", com.ralleria.android.neutron.foss.ui.R.layout.fragment_licenses_menu);
      sKeys.put("layout/license_info_item_0", com.ralleria.android.neutron.foss.ui.R.layout.license_info_item);
    }
  }
}
