/*
 * Maps this module's two layout resources, item_recommended and video_recommendations, to their
 * generated binding classes, and answers reverse lookups from layout tags and variable ids to
 * names. getDataBinder translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local id, checks the root view's tag and builds the matching binding. getLayoutId and
 * convertBrIdToString read the two static nested tables. collectDependencies returns mappers from
 * seven other modules so that their layouts can be looked up as well.
 */
package com.ralleria.android.neutron.recommended;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.recommended.databinding.ItemRecommendedBindingImpl;
import com.ralleria.android.neutron.recommended.databinding.VideoRecommendationsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ITEMRECOMMENDED = 1;

  private static final int LAYOUT_VIDEORECOMMENDATIONS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.recommended.R.layout.item_recommended, LAYOUT_ITEMRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.recommended.R.layout.video_recommendations, LAYOUT_VIDEORECOMMENDATIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view with no tag is rejected with an exception instead of a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMRECOMMENDED: {
          // Only the exact tag layout/item_recommended_0 is accepted; any other tag throws instead
          // of falling through to null.
          if ("layout/item_recommended_0".equals(tag)) {
            return new ItemRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORECOMMENDATIONS: {
          if ("layout/video_recommendations_0".equals(tag)) {
            return new VideoRecommendationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_recommendations is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any resource id that is not in INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper
    // has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
      // The switch has no cases, so once a known layout passes the tag check, this overload still
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_recommended_0" yields R.layout.item_recommended; any other string
    // gives a null Integer, which becomes 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the table, so ids 11 and above come back
    // as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 matches the number of mappers added below; each call builds new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.commons.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.android.neutron.player.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds eleven names keyed 0 to 10 in ascending name order, a numbering separate from BR's:
     * viewModel is 9 here but 100 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "dialogUiConfig");
      sKeys.put(3, "isTitleVisible");
      sKeys.put(4, "onBackPressed");
      sKeys.put(5, "recommendationsViewModel");
      sKeys.put(6, "recommendedItemViewModel");
      sKeys.put(7, "title");
      sKeys.put(8, "toolbarVisibility");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // These keys are the same tag strings that getDataBinder compares against, so a renamed tag
      // has to change in both places.
      sKeys.put("layout/item_recommended_0", com.ralleria.android.neutron.recommended.R.layout.item_recommended);
      sKeys.put("layout/video_recommendations_0", com.ralleria.android.neutron.recommended.R.layout.video_recommendations);
    }
  }
}
