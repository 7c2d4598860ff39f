/*
 * Maps layout resource ids to binding classes for this module's four layouts. getDataBinder turns
 * a resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag, and builds the matching binding. getLayoutId goes the other way, from tag to resource id.
 * convertBrIdToString names local variable ids. collectDependencies lists the other modules'
 * mappers, so lookups this class does not answer can go to them.
 */
package com.sybenia.android.neutron.enhanced.live.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.live.ui.databinding.EnhancedLiveErrorBindingImpl;
import com.sybenia.android.neutron.enhanced.live.ui.databinding.EnhancedLiveTvFragmentBindingImpl;
import com.sybenia.android.neutron.enhanced.live.ui.databinding.EnhancedLiveTvHeaderBindingImpl;
import com.sybenia.android.neutron.enhanced.live.ui.databinding.EnhancedLiveTvItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ENHANCEDLIVEERROR = 1;

  private static final int LAYOUT_ENHANCEDLIVETVFRAGMENT = 2;

  private static final int LAYOUT_ENHANCEDLIVETVHEADER = 3;

  private static final int LAYOUT_ENHANCEDLIVETVITEM = 4;

  /**
   * Keys are layout resource ids and values are the local codes 1 to 4. Zero is left free, because
   * SparseIntArray.get returns 0 for a missing key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_live_error, LAYOUT_ENHANCEDLIVEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_live_tv_fragment, LAYOUT_ENHANCEDLIVETVFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_live_tv_header, LAYOUT_ENHANCEDLIVETVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_live_tv_item, LAYOUT_ENHANCEDLIVETVITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.enhanced_live_tv_item maps to 4, and an unknown resource id gives 0,
    // which skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag fails hard here instead of returning null,
      // because the tag is how the right binding variant is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ENHANCEDLIVEERROR: {
          // Only the tag ending in _0 is accepted. A view of this layout whose tag holds any other
          // string throws IllegalArgumentException with that tag in the message.
          if ("layout/enhanced_live_error_0".equals(tag)) {
            return new EnhancedLiveErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_live_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDLIVETVFRAGMENT: {
          if ("layout/enhanced_live_tv_fragment_0".equals(tag)) {
            return new EnhancedLiveTvFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_live_tv_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDLIVETVHEADER: {
          if ("layout/enhanced_live_tv_header_0".equals(tag)) {
            return new EnhancedLiveTvHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_live_tv_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDLIVETVITEM: {
          if ("layout/enhanced_live_tv_item_0".equals(tag)) {
            return new EnhancedLiveTvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_live_tv_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the tag of the first view is still required. After that check, this
      // method returns null for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "no layout" value that INTERNAL_LAYOUT_ID_LOOKUP
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 9 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added. Each call creates new mapper instances rather
    // than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local ids 0 to 9 map to names in alphabetical order. The numbering is separate from the
     * constants in BR, where the same names carry other values, such as color being 15 there.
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
     * This is the inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same _0 tags that
     * getDataBinder checks, so a tag added in one place must be added in the other too.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/enhanced_live_error_0", R.layout.enhanced_live_error);
      sKeys.put("layout/enhanced_live_tv_fragment_0", R.layout.enhanced_live_tv_fragment);
      sKeys.put("layout/enhanced_live_tv_header_0", R.layout.enhanced_live_tv_header);
      sKeys.put("layout/enhanced_live_tv_item_0", R.layout.enhanced_live_tv_item);
    }
  }
}
