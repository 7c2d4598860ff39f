/*
 * Maps this module's six layouts to their binding classes for androidx data binding.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local case number. getDataBinder
 * uses that number, together with the root view's tag, to pick and construct the binding.
 * InnerLayoutIdLookup goes the other way, from tag string to R.layout id, for getLayoutId.
 * convertBrIdToString reads InnerBrLookup, and collectDependencies hands the data binding runtime
 * nine further mappers that it can also consult.
 */
package com.sybenia.android.neutron.enhanced.details.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsDetailsPageBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsEpisodesPageBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsFragmentBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsMoreLikeThisPageBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsPageEpisodeItemBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsPageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key. 0
   * therefore stands for a layout that does not belong to this mapper.
   */
  private static final int LAYOUT_ENHANCEDDETAILSDETAILSPAGE = 1;

  private static final int LAYOUT_ENHANCEDDETAILSEPISODESPAGE = 2;

  private static final int LAYOUT_ENHANCEDDETAILSFRAGMENT = 3;

  private static final int LAYOUT_ENHANCEDDETAILSMORELIKETHISPAGE = 4;

  private static final int LAYOUT_ENHANCEDDETAILSPAGEEPISODEITEM = 5;

  private static final int LAYOUT_ENHANCEDDETAILSPAGEITEM = 6;

  /**
   * Capacity 6 matches the six layouts put in below. The array is filled once, when the class is
   * loaded, and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_details_page, LAYOUT_ENHANCEDDETAILSDETAILSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_episodes_page, LAYOUT_ENHANCEDDETAILSEPISODESPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_fragment, LAYOUT_ENHANCEDDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_more_like_this_page, LAYOUT_ENHANCEDDETAILSMORELIKETHISPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_page_episode_item, LAYOUT_ENHANCEDDETAILSPAGEEPISODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_page_item, LAYOUT_ENHANCEDDETAILSPAGEITEM);
  }

  /**
   * Resolves a single root view: a known layout with the expected tag gets a new binding, a known
   * layout with a wrong or missing tag throws, and an unknown layout gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.enhanced_details_fragment gives 3, which selects the
    // enhanced_details_fragment case. A layout id from another module is absent and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts get past this check. Any other id falls through to the final
    // return null, so another mapper can handle it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, an untagged root view is treated as an error and throws, not as a
      // miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ENHANCEDDETAILSDETAILSPAGE: {
          // Only the tag ending in _0 is accepted for this layout. Using equals on the literal
          // keeps a non-String tag from throwing ClassCastException; it just fails the match and
          // reaches the IllegalArgumentException, whose message includes the tag.
          if ("layout/enhanced_details_details_page_0".equals(tag)) {
            return new EnhancedDetailsDetailsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_details_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSEPISODESPAGE: {
          if ("layout/enhanced_details_episodes_page_0".equals(tag)) {
            return new EnhancedDetailsEpisodesPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_episodes_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSFRAGMENT: {
          if ("layout/enhanced_details_fragment_0".equals(tag)) {
            return new EnhancedDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSMORELIKETHISPAGE: {
          if ("layout/enhanced_details_more_like_this_page_0".equals(tag)) {
            return new EnhancedDetailsMoreLikeThisPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_more_like_this_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSPAGEEPISODEITEM: {
          if ("layout/enhanced_details_page_episode_item_0".equals(tag)) {
            return new EnhancedDetailsPageEpisodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_page_episode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSPAGEITEM: {
          if ("layout/enhanced_details_page_item_0".equals(tag)) {
            return new EnhancedDetailsPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_page_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives, so callers must treat 0 as "not
    // found".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/enhanced_details_page_item_0" yields
    // R.layout.enhanced_details_page_item. The null check comes before unboxing, because returning
    // tmpVal directly would throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that has no entry. The ids used here are InnerBrLookup's own keys, 0
    // through 23.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the nine mappers added below. Each call builds new mapper instances rather
    // than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.viewpager.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Being a nested holder class, it is initialized by the JVM only when getLayoutId first reads
     * sKeys, so the map is filled lazily and exactly once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/enhanced_details_details_page_0", R.layout.enhanced_details_details_page);
      sKeys.put("layout/enhanced_details_episodes_page_0", R.layout.enhanced_details_episodes_page);
      sKeys.put("layout/enhanced_details_fragment_0", R.layout.enhanced_details_fragment);
      sKeys.put("layout/enhanced_details_more_like_this_page_0", R.layout.enhanced_details_more_like_this_page);
      sKeys.put("layout/enhanced_details_page_episode_item_0", R.layout.enhanced_details_page_episode_item);
      sKeys.put("layout/enhanced_details_page_item_0", R.layout.enhanced_details_page_item);
    }
  }

  private static class InnerBrLookup {
    /**
     * Uses the same lazy holder approach. It has 24 entries with keys 0 to 23, and the names run
     * in alphabetical order after _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindablePagesViewModel");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "config");
      sKeys.put(6, "contentDescription");
      sKeys.put(7, "detailsPageViewModel");
      sKeys.put(8, "dialogUiConfig");
      sKeys.put(9, "enhancedDetailsPageItemViewModel");
      sKeys.put(10, "episodesPageViewModel");
      sKeys.put(11, "errorDrawable");
      sKeys.put(12, "foreground");
      sKeys.put(13, "imageUrl");
      sKeys.put(14, "isTitleVisible");
      sKeys.put(15, "moreLikeThisPageViewModel");
      sKeys.put(16, "onBackPressed");
      sKeys.put(17, "quickAccessStrategy");
      sKeys.put(18, "separatorVisible");
      sKeys.put(19, "title");
      sKeys.put(20, "toolbarVisibility");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "visible");
      sKeys.put(23, "visibleOrGone");
    }
  }
}
