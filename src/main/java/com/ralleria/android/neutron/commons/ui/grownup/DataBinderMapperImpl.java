/*
 * Maps the layout resource ids and root-view tags of four layouts in this module to their binding
 * classes, as an androidx data-binding mapper. getDataBinder turns a layout id into a small local
 * code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string
 * expected for that layout, and constructs the matching binding. getLayoutId and
 * convertBrIdToString answer reverse lookups from the two nested tables, and collectDependencies
 * lists four other mappers. Adding a layout means changing the local codes, the lookup puts, the
 * switch cases and the tag table together.
 */
package com.ralleria.android.neutron.commons.ui.grownup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.ui.grownup.databinding.BadgeLayoutBindingImpl;
import com.ralleria.android.neutron.commons.ui.grownup.databinding.ContentRatingDescriptorViewBindingImpl;
import com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBindingImpl;
import com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonWithBadgeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_BADGELAYOUT = 1;

  private static final int LAYOUT_CONTENTRATINGDESCRIPTORVIEW = 2;

  private static final int LAYOUT_SETTINGSBUTTON = 3;

  private static final int LAYOUT_SETTINGSBUTTONWITHBADGE = 4;

  /**
   * Keyed by R.layout id and valued by local code; the capacity of 4 matches the four puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_layout, LAYOUT_BADGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_rating_descriptor_view, LAYOUT_CONTENTRATINGDESCRIPTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_button, LAYOUT_SETTINGSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_button_with_badge, LAYOUT_SETTINGSBUTTONWITHBADGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.settings_button yields 3 and reaches the settings_button case, while
    // any layout id not put above yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BADGELAYOUT: {
          // Only this exact string is accepted; any other tag on a view inflated under this layout
          // id is rejected, and the message shows the tag received.
          if("layout/badge_layout_0".equals(tag)) {
            return new BadgeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for badge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTRATINGDESCRIPTORVIEW: {
          if("layout/content_rating_descriptor_view_0".equals(tag)) {
            return new ContentRatingDescriptorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_rating_descriptor_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSBUTTON: {
          if("layout/settings_button_0".equals(tag)) {
            return new SettingsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSBUTTONWITHBADGE: {
          if("layout/settings_button_with_badge_0".equals(tag)) {
            return new SettingsButtonWithBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_button_with_badge is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. For a known layout only the first view's tag is checked, and
    // no binding is built here, so this overload returns null unless that tag is missing, in which
    // case it throws.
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
    // Null tags and unknown tags both give 0, and the null check must come before unboxing, or an
    // unknown tag would throw NullPointerException; for example, "layout/badge_layout_0" gives
    // R.layout.badge_layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so ids outside 0 to 16 give null
    // rather than an exception; for example, 14 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added, and each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Numbers its 17 names 0 through 16, which differs from the ids in BR; for example, title is 12
   * here and 87 in BR.
   */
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

  /**
   * Holds the same four tag strings that getDataBinder compares against, so any tag accepted there
   * also resolves through getLayoutId; HashMap lookup matches exact, case-sensitive strings.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/badge_layout_0", R.layout.badge_layout);
      sKeys.put("layout/content_rating_descriptor_view_0", R.layout.content_rating_descriptor_view);
      sKeys.put("layout/settings_button_0", R.layout.settings_button);
      sKeys.put("layout/settings_button_with_badge_0", R.layout.settings_button_with_badge);
    }
  }
}
