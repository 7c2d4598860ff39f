/*
 * Maps this search module's layout resource ids to data-binding classes, choosing a phone or
 * television binding from the tag string on the inflated root view. getDataBinder first turns the
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then matches the
 * view tag against the known "layout/..." or "layout-television/..." strings for that layout.
 * getLayoutId does the reverse lookup from tag to resource id, convertBrIdToString turns a numeric
 * binding property id into its name, and collectDependencies lists further mappers. All lookup
 * tables are static and filled once in static initializers, so instances hold no state of their
 * own.
 */
package com.ralleria.android.neutron.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.databinding.SearchErrorItemBindingImpl;
import com.ralleria.android.neutron.search.databinding.SearchErrorItemBindingTelevisionImpl;
import com.ralleria.android.neutron.search.databinding.SearchGenericLayoutBindingImpl;
import com.ralleria.android.neutron.search.databinding.SearchSimpleTextItemBindingImpl;
import com.ralleria.android.neutron.search.databinding.SearchSimpleTextItemBindingTelevisionImpl;
import com.ralleria.android.neutron.search.databinding.SearchSuggestionContentItemBindingImpl;
import com.ralleria.android.neutron.search.databinding.SearchSuggestionContentItemBindingTelevisionImpl;
import com.ralleria.android.neutron.search.databinding.SearchSuggestionHeaderItemBindingImpl;
import com.ralleria.android.neutron.search.databinding.SearchSuggestionHeaderItemBindingTelevisionImpl;
import com.ralleria.android.neutron.search.databinding.SearchSuggestionNoResultsItemBindingImpl;
import com.ralleria.android.neutron.search.databinding.SearchSuggestionNoResultsItemBindingTelevisionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not one of this module's layouts".
   */
  private static final int LAYOUT_SEARCHERRORITEM = 1;

  private static final int LAYOUT_SEARCHGENERICLAYOUT = 2;

  private static final int LAYOUT_SEARCHSIMPLETEXTITEM = 3;

  private static final int LAYOUT_SEARCHSUGGESTIONCONTENTITEM = 4;

  private static final int LAYOUT_SEARCHSUGGESTIONHEADERITEM = 5;

  private static final int LAYOUT_SEARCHSUGGESTIONNORESULTSITEM = 6;

  /**
   * Keyed by R.layout resource id, with one of the LAYOUT_ constants as the value; the capacity of
   * 6 matches the six puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_error_item, LAYOUT_SEARCHERRORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_generic_layout, LAYOUT_SEARCHGENERICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_simple_text_item, LAYOUT_SEARCHSIMPLETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_content_item, LAYOUT_SEARCHSUGGESTIONCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_header_item, LAYOUT_SEARCHSUGGESTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_no_results_item, LAYOUT_SEARCHSUGGESTIONNORESULTSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the resource folder variant that was inflated, so without a tag
      // no binding class can be chosen and an exception is thrown instead.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.search_error_item (2131624503) maps to 1; the tag
      // "layout-television/search_error_item_0" fails the first equals and matches the second,
      // giving SearchErrorItemBindingTelevisionImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCHERRORITEM: {
          // equals is called on the literal, so a tag that is not a String simply fails every
          // match and ends in the IllegalArgumentException for that layout.
          if("layout/search_error_item_0".equals(tag)) {
            return new SearchErrorItemBindingImpl(component, view);
          }
          if("layout-television/search_error_item_0".equals(tag)) {
            return new SearchErrorItemBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_error_item is invalid. Received: " + tag);
        }
        // Only the plain "layout/" variant is accepted for search_generic_layout, so a
        // "layout-television/" tag for it is rejected.
        case  LAYOUT_SEARCHGENERICLAYOUT: {
          if("layout/search_generic_layout_0".equals(tag)) {
            return new SearchGenericLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_generic_layout is invalid. Received: " + tag);
        }
        // The checks within a case can run in either order, because each tag string is distinct.
        case  LAYOUT_SEARCHSIMPLETEXTITEM: {
          if("layout-television/search_simple_text_item_0".equals(tag)) {
            return new SearchSimpleTextItemBindingTelevisionImpl(component, view);
          }
          if("layout/search_simple_text_item_0".equals(tag)) {
            return new SearchSimpleTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_simple_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSUGGESTIONCONTENTITEM: {
          if("layout/search_suggestion_content_item_0".equals(tag)) {
            return new SearchSuggestionContentItemBindingImpl(component, view);
          }
          if("layout-television/search_suggestion_content_item_0".equals(tag)) {
            return new SearchSuggestionContentItemBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_suggestion_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSUGGESTIONHEADERITEM: {
          if("layout/search_suggestion_header_item_0".equals(tag)) {
            return new SearchSuggestionHeaderItemBindingImpl(component, view);
          }
          if("layout-television/search_suggestion_header_item_0".equals(tag)) {
            return new SearchSuggestionHeaderItemBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_suggestion_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSUGGESTIONNORESULTSITEM: {
          if("layout-television/search_suggestion_no_results_item_0".equals(tag)) {
            return new SearchSuggestionNoResultsItemBindingTelevisionImpl(component, view);
          }
          if("layout/search_suggestion_no_results_item_0".equals(tag)) {
            return new SearchSuggestionNoResultsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_suggestion_no_results_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's layouts; every known layout either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag, but no case builds a binding from
    // several views, so the result is null either way.
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Both tags of a layout resolve to one resource id; for example, either search_error_item tag
    // gives R.layout.search_error_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, which is turned into 0 here rather than being
    // unboxed and throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 12 have no entry and return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below; each call creates fresh mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this table sits in a nested class, it is initialized on first access, which comes from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 12 with no gaps, so the 13 entries fill the given capacity exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "config");
      sKeys.put(3, "dialogUiConfig");
      sKeys.put(4, "enhancedNavigationEnabled");
      sKeys.put(5, "isTitleVisible");
      sKeys.put(6, "onBackPressed");
      sKeys.put(7, "searchModuleTitle");
      sKeys.put(8, "showSearchInToolbar");
      sKeys.put(9, "title");
      sKeys.put(10, "toolbarVisibility");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visible");
    }
  }

  /**
   * This table is likewise built lazily, on the first getLayoutId call that reaches sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 11 tags for six layouts: five layouts have both a plain and a television tag, and
     * search_generic_layout has only the plain one (5 × 2 + 1 = 11).
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/search_error_item_0", com.ralleria.android.neutron.search.R.layout.search_error_item);
      sKeys.put("layout-television/search_error_item_0", com.ralleria.android.neutron.search.R.layout.search_error_item);
      sKeys.put("layout/search_generic_layout_0", com.ralleria.android.neutron.search.R.layout.search_generic_layout);
      sKeys.put("layout-television/search_simple_text_item_0", com.ralleria.android.neutron.search.R.layout.search_simple_text_item);
      sKeys.put("layout/search_simple_text_item_0", com.ralleria.android.neutron.search.R.layout.search_simple_text_item);
      sKeys.put("layout/search_suggestion_content_item_0", com.ralleria.android.neutron.search.R.layout.search_suggestion_content_item);
      sKeys.put("layout-television/search_suggestion_content_item_0", com.ralleria.android.neutron.search.R.layout.search_suggestion_content_item);
      sKeys.put("layout/search_suggestion_header_item_0", com.ralleria.android.neutron.search.R.layout.search_suggestion_header_item);
      sKeys.put("layout-television/search_suggestion_header_item_0", com.ralleria.android.neutron.search.R.layout.search_suggestion_header_item);
      sKeys.put("layout-television/search_suggestion_no_results_item_0", com.ralleria.android.neutron.search.R.layout.search_suggestion_no_results_item);
      sKeys.put("layout/search_suggestion_no_results_item_0", com.ralleria.android.neutron.search.R.layout.search_suggestion_no_results_item);
    }
  }
}
