/*
 * Connects the seven layouts of this profiles UI module to their binding classes for the data
 * binding library. getDataBinder turns a resource layout id into a local number from 1 to 7
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the matching
 * "layout/<name>_0" string and constructs that binding. getLayoutId goes the other way, from tag
 * string to resource id. convertBrIdToString names a property id from its own 25-entry table, and
 * collectDependencies returns mappers from seven other modules to be used alongside this one.
 */
package com.sybenia.android.neutron.profiles.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesCreateFragmentBindingImpl;
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesDeleteFragmentBindingImpl;
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesEditFragmentBindingImpl;
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesPickerFragmentBindingImpl;
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesProfileAddItemBindingImpl;
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesProfileItemBindingImpl;
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesProfileManagementContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once in static initializers, so instances carry no state
 * of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, which lets 0 mean "not a layout of this module".
   */
  private static final int LAYOUT_PROFILESCREATEFRAGMENT = 1;

  private static final int LAYOUT_PROFILESDELETEFRAGMENT = 2;

  private static final int LAYOUT_PROFILESEDITFRAGMENT = 3;

  private static final int LAYOUT_PROFILESPICKERFRAGMENT = 4;

  private static final int LAYOUT_PROFILESPROFILEADDITEM = 5;

  private static final int LAYOUT_PROFILESPROFILEITEM = 6;

  private static final int LAYOUT_PROFILESPROFILEMANAGEMENTCONTENT = 7;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 7
   * matches the seven entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.profiles.ui.R.layout.profiles_create_fragment, LAYOUT_PROFILESCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.profiles.ui.R.layout.profiles_delete_fragment, LAYOUT_PROFILESDELETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.profiles.ui.R.layout.profiles_edit_fragment, LAYOUT_PROFILESEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.profiles.ui.R.layout.profiles_picker_fragment, LAYOUT_PROFILESPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.profiles.ui.R.layout.profiles_profile_add_item, LAYOUT_PROFILESPROFILEADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.profiles.ui.R.layout.profiles_profile_item, LAYOUT_PROFILESPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.profiles.ui.R.layout.profiles_profile_management_content, LAYOUT_PROFILESPROFILEMANAGEMENTCONTENT);
  }

  /**
   * Returns a new binding for a single-root layout of this module. For example,
   * R.layout.profiles_edit_fragment maps to 3, and the root view must then carry the tag
   * "layout/profiles_edit_fragment_0" to get a ProfilesEditFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a recognised layout is an error rather than a miss, so the caller gets a
      // RuntimeException, not null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PROFILESCREATEFRAGMENT: {
          // Each case accepts exactly one tag string, compared with equals on the literal so a tag
          // of another type or spelling never matches; any other tag raises
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/profiles_create_fragment_0".equals(tag)) {
            return new ProfilesCreateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_create_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESDELETEFRAGMENT: {
          if ("layout/profiles_delete_fragment_0".equals(tag)) {
            return new ProfilesDeleteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_delete_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESEDITFRAGMENT: {
          if ("layout/profiles_edit_fragment_0".equals(tag)) {
            return new ProfilesEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESPICKERFRAGMENT: {
          if ("layout/profiles_picker_fragment_0".equals(tag)) {
            return new ProfilesPickerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_picker_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESPROFILEADDITEM: {
          if ("layout/profiles_profile_add_item_0".equals(tag)) {
            return new ProfilesProfileAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_profile_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESPROFILEITEM: {
          if ("layout/profiles_profile_item_0".equals(tag)) {
            return new ProfilesProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_profile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESPROFILEMANAGEMENTCONTENT: {
          if ("layout/profiles_profile_management_content_0".equals(tag)) {
            return new ProfilesProfileManagementContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_profile_management_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here; each recognised id either returns a binding
    // or throws.
    return null;
  }

  /**
   * Multi-root variant: returns null for a null or empty array and otherwise only checks, for a
   * layout of this module, that the first view has a tag; each path that does not throw ends in
   * null.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table, which becomes 0; a match unboxes to the
    // resource id, for example "layout/profiles_picker_fragment_0" gives
    // R.layout.profiles_picker_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any id below 0 or above 24
    // yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of mappers added, and each call builds fresh instances.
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

  /**
   * A nested class is initialized only on first use, so this table is filled on the first
   * convertBrIdToString call; it holds 25 property names keyed 0 to 24 in ascending name order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addItemViewModel");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "config");
      sKeys.put(6, "contentDescription");
      sKeys.put(7, "createProfileViewModel");
      sKeys.put(8, "deleteProfileViewModel");
      sKeys.put(9, "dialogUiConfig");
      sKeys.put(10, "editProfileViewModel");
      sKeys.put(11, "errorDialogUiConfig");
      sKeys.put(12, "foreground");
      sKeys.put(13, "imageUrl");
      sKeys.put(14, "isTitleVisible");
      sKeys.put(15, "onBackPressed");
      sKeys.put(16, "profileItemViewModel");
      sKeys.put(17, "profilesViewModel");
      sKeys.put(18, "separatorVisible");
      sKeys.put(19, "submitButtonText");
      sKeys.put(20, "title");
      sKeys.put(21, "toolbarVisibility");
      sKeys.put(22, "viewModel");
      sKeys.put(23, "visible");
      sKeys.put(24, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string each layout root carries, and
     * filled on the first getLayoutId call with a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/profiles_create_fragment_0", com.sybenia.android.neutron.profiles.ui.R.layout.profiles_create_fragment);
      sKeys.put("layout/profiles_delete_fragment_0", com.sybenia.android.neutron.profiles.ui.R.layout.profiles_delete_fragment);
      sKeys.put("layout/profiles_edit_fragment_0", com.sybenia.android.neutron.profiles.ui.R.layout.profiles_edit_fragment);
      sKeys.put("layout/profiles_picker_fragment_0", com.sybenia.android.neutron.profiles.ui.R.layout.profiles_picker_fragment);
      sKeys.put("layout/profiles_profile_add_item_0", com.sybenia.android.neutron.profiles.ui.R.layout.profiles_profile_add_item);
      sKeys.put("layout/profiles_profile_item_0", com.sybenia.android.neutron.profiles.ui.R.layout.profiles_profile_item);
      sKeys.put("layout/profiles_profile_management_content_0", com.sybenia.android.neutron.profiles.ui.R.layout.profiles_profile_management_content);
    }
  }
}
