/*
 * Maps this module's four data-binding layouts to their binding classes, and translates between
 * root tag strings, layout resource ids and variable names. getDataBinder turns a resource id into
 * a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against
 * the expected string before building the binding. getLayoutId runs the reverse lookup from tag to
 * resource id. collectDependencies returns seven further mappers, from androidx and other modules.
 */
package com.sybenia.android.neutron.content.grid.hub.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.content.grid.hub.ui.databinding.BrowseFragmentBindingImpl;
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.CategoryElementBindingImpl;
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.ContentGridHubFragmentBindingImpl;
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.ContentGridHubItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 signals a
   * layout id that belongs to no layout here.
   */
  private static final int LAYOUT_BROWSEFRAGMENT = 1;

  private static final int LAYOUT_CATEGORYELEMENT = 2;

  private static final int LAYOUT_CONTENTGRIDHUBFRAGMENT = 3;

  private static final int LAYOUT_CONTENTGRIDHUBITEM = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browse_fragment, LAYOUT_BROWSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_element, LAYOUT_CATEGORYELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_grid_hub_fragment, LAYOUT_CONTENTGRIDHUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_grid_hub_item, LAYOUT_CONTENTGRIDHUBITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id absent from the lookup maps to 0 and goes straight to the null return. For
    // example, R.layout.browse_fragment yields code 1 and enters the first case.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Data binding tags the root of each layout it processes, so a null tag means the view did
      // not come from such a layout, and the lookup fails with an exception instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BROWSEFRAGMENT: {
          // The _0 suffix names the one layout variant accepted. Any other tag for this layout
          // falls through to the IllegalArgumentException below.
          if ("layout/browse_fragment_0".equals(tag)) {
            return new BrowseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browse_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYELEMENT: {
          if ("layout/category_element_0".equals(tag)) {
            return new CategoryElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_element is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGRIDHUBFRAGMENT: {
          if ("layout/content_grid_hub_fragment_0".equals(tag)) {
            return new ContentGridHubFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_grid_hub_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGRIDHUBITEM: {
          if ("layout/content_grid_hub_item_0".equals(tag)) {
            return new ContentGridHubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_grid_hub_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for this module the multi-view form only checks that the first view
      // has a tag and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map yields null for an unknown tag, and the check turns that into 0 instead of unboxing
    // it, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 18, since SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below. Each call creates fresh
    // mapper instances.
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

  private static class InnerBrLookup {
    /**
     * This local table is separate from BR: it holds 19 names in alphabetical order, numbered 0 to
     * 18, so buttonLabel is 1 here even though BR gives it 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonLabel");
      sKeys.put(2, "clickAction");
      sKeys.put(3, "color");
      sKeys.put(4, "config");
      sKeys.put(5, "contentDescription");
      sKeys.put(6, "contentGridHubItemViewModel");
      sKeys.put(7, "dialogUiConfig");
      sKeys.put(8, "fetchErrorDialogUiConfig");
      sKeys.put(9, "foreground");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "isTitleVisible");
      sKeys.put(12, "onBackPressed");
      sKeys.put(13, "separatorVisible");
      sKeys.put(14, "title");
      sKeys.put(15, "toolbarVisibility");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "visible");
      sKeys.put(18, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder accepts, and values are the matching layout
     * resource ids, so getLayoutId resolves exactly the four layouts that getDataBinder can bind.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/browse_fragment_0", com.sybenia.android.neutron.content.grid.hub.ui.R.layout.browse_fragment);
      sKeys.put("layout/category_element_0", com.sybenia.android.neutron.content.grid.hub.ui.R.layout.category_element);
      sKeys.put("layout/content_grid_hub_fragment_0", com.sybenia.android.neutron.content.grid.hub.ui.R.layout.content_grid_hub_fragment);
      sKeys.put("layout/content_grid_hub_item_0", com.sybenia.android.neutron.content.grid.hub.ui.R.layout.content_grid_hub_item);
    }
  }
}
