/*
 * Maps this module's seven data-binding layouts to their generated binding classes, so androidx
 * data binding can build a binding from an inflated view. A layout resource id is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag is checked
 * against the expected layout tag before the matching BindingImpl is created; ids not in the table
 * give null. getLayoutId runs the reverse, tag to resource id, and collectDependencies lists the
 * mappers of other modules this one builds on.
 */
package com.sybenia.android.neutron.enhanced.browse.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseErrorBindingImpl;
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseFragmentBindingImpl;
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseGridHeaderItemBindingImpl;
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseListHeaderItemBindingImpl;
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseRowItemBindingImpl;
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseSingleItemBindingImpl;
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseSubcategoryFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids, values the LAYOUT_ constants 1 to 7; SparseIntArray.get returns
   * 0 for a missing key, which is why 0 is not used as a local number and the code tests for a
   * value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  private static final int LAYOUT_ENHANCEDBROWSEERROR = 1;

  private static final int LAYOUT_ENHANCEDBROWSEFRAGMENT = 2;

  private static final int LAYOUT_ENHANCEDBROWSEGRIDHEADERITEM = 3;

  private static final int LAYOUT_ENHANCEDBROWSELISTHEADERITEM = 4;

  private static final int LAYOUT_ENHANCEDBROWSEROWITEM = 5;

  private static final int LAYOUT_ENHANCEDBROWSESINGLEITEM = 6;

  private static final int LAYOUT_ENHANCEDBROWSESUBCATEGORYFRAGMENT = 7;

  static {
    // Filled once when the class loads; every layout put here needs a matching case in
    // getDataBinder, because a local number with no case falls out of the switch and the method
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_error, LAYOUT_ENHANCEDBROWSEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_fragment, LAYOUT_ENHANCEDBROWSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_grid_header_item, LAYOUT_ENHANCEDBROWSEGRIDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_list_header_item, LAYOUT_ENHANCEDBROWSELISTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_row_item, LAYOUT_ENHANCEDBROWSEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_single_item, LAYOUT_ENHANCEDBROWSESINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_subcategory_fragment, LAYOUT_ENHANCEDBROWSESUBCATEGORYFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must equal the layout/<name>_0 string for that layout; a null tag
      // fails fast with a RuntimeException, and any other tag with an IllegalArgumentException
      // naming the layout and the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ENHANCEDBROWSEERROR: {
          // Worked case: the enhanced_browse_error resource id maps to local number 1, which lands
          // here and accepts only the exact tag layout/enhanced_browse_error_0.
          if ("layout/enhanced_browse_error_0".equals(tag)) {
            return new EnhancedBrowseErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDBROWSEFRAGMENT: {
          if ("layout/enhanced_browse_fragment_0".equals(tag)) {
            return new EnhancedBrowseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDBROWSEGRIDHEADERITEM: {
          if ("layout/enhanced_browse_grid_header_item_0".equals(tag)) {
            return new EnhancedBrowseGridHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_grid_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDBROWSELISTHEADERITEM: {
          if ("layout/enhanced_browse_list_header_item_0".equals(tag)) {
            return new EnhancedBrowseListHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_list_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDBROWSEROWITEM: {
          if ("layout/enhanced_browse_row_item_0".equals(tag)) {
            return new EnhancedBrowseRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDBROWSESINGLEITEM: {
          if ("layout/enhanced_browse_single_item_0".equals(tag)) {
            return new EnhancedBrowseSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDBROWSESUBCATEGORYFRAGMENT: {
          if ("layout/enhanced_browse_subcategory_fragment_0".equals(tag)) {
            return new EnhancedBrowseSubcategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_subcategory_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not one of the seven; null tells the caller this mapper has no
    // binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The multi-view overload builds no binding in this module: it returns null for null or empty
    // input, throws only when the first view of a known layout has no tag, and otherwise returns
    // null.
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
    // A null tag maps to 0, the same value returned for a tag not in InnerLayoutIdLookup, so
    // callers read 0 as no layout from this module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 9, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers are added, matching the initial capacity, and each is a new instance on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.elements.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local ids 0 to 9 map to the ten property names in sorted order, with _all at 0.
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
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: the same seven tag strings that getDataBinder checks,
     * each mapped back to its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/enhanced_browse_error_0", R.layout.enhanced_browse_error);
      sKeys.put("layout/enhanced_browse_fragment_0", R.layout.enhanced_browse_fragment);
      sKeys.put("layout/enhanced_browse_grid_header_item_0", R.layout.enhanced_browse_grid_header_item);
      sKeys.put("layout/enhanced_browse_list_header_item_0", R.layout.enhanced_browse_list_header_item);
      sKeys.put("layout/enhanced_browse_row_item_0", R.layout.enhanced_browse_row_item);
      sKeys.put("layout/enhanced_browse_single_item_0", R.layout.enhanced_browse_single_item);
      sKeys.put("layout/enhanced_browse_subcategory_fragment_0", R.layout.enhanced_browse_subcategory_fragment);
    }
  }
}
