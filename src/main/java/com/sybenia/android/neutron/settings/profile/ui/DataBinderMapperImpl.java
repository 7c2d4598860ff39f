/*
 * Maps a layout and its root view to a generated binding for this module's one data-bound layout,
 * settings_profile_info, and turns local variable ids back into names. getDataBinder looks up the
 * layout id in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then builds
 * SettingsProfileInfoBindingImpl. getLayoutId goes the other way, from that tag back to the layout
 * id. collectDependencies returns five mappers from other libraries, which data binding consults
 * for layouts this one does not handle.
 */
package com.sybenia.android.neutron.settings.profile.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.settings.profile.ui.databinding.SettingsProfileInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout is
   * not handled here.
   */
  private static final int LAYOUT_SETTINGSPROFILEINFO = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_profile_info, LAYOUT_SETTINGSPROFILEINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SETTINGSPROFILEINFO: {
          // The tag must match exactly; a tag naming another layout throws instead of building a
          // binding that does not fit the view.
          if ("layout/settings_profile_info_0".equals(tag)) {
            return new SettingsProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_profile_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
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
    // No case builds a binding from several root views, so a known layout with a tagged first view
    // still returns null; only a missing tag throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/settings_profile_info_0" gives R.layout.settings_profile_info; any
    // other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids here are this mapper's own, 0 to 16 in alphabetical order, not BR's values; an unknown
    // id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonLabel");
      sKeys.put(2, "clickAction");
      sKeys.put(3, "color");
      sKeys.put(4, "config");
      sKeys.put(5, "contentDescription");
      sKeys.put(6, "dialogUiConfig");
      sKeys.put(7, "foreground");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "isTitleVisible");
      sKeys.put(10, "onBackPressed");
      sKeys.put(11, "separatorVisible");
      sKeys.put(12, "title");
      sKeys.put(13, "toolbarVisibility");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "visible");
      sKeys.put(16, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/settings_profile_info_0", com.sybenia.android.neutron.settings.profile.ui.R.layout.settings_profile_info);
    }
  }
}
