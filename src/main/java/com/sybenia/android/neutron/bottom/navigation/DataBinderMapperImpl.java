/*
 * Maps data-binding layout ids and view tags to binding classes, recognising only
 * fragment_bottomnav and leaving other layouts to the mappers listed by collectDependencies(). A
 * layout id is first translated to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and the
 * view tag is checked before a FragmentBottomnavBindingImpl is built. The two inner tables answer
 * tag-to-layout and binding-id-to-name queries.
 */
package com.sybenia.android.neutron.bottom.navigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.bottom.navigation.databinding.FragmentBottomnavBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTBOTTOMNAV = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomnav, LAYOUT_FRAGMENTBOTTOMNAV);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown id, so any layout other than fragment_bottomnav
    // skips the block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBOTTOMNAV: {
          // The tag must match exactly. A view tagged "layout/fragment_bottomnav_0" gets a
          // binding, while any other non-null tag throws instead of returning null.
          if ("layout/fragment_bottomnav_0".equals(tag)) {
            return new FragmentBottomnavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomnav is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This array form never returns a binding. It returns null for a null or empty array, and for
    // a known layout it only checks that the first view carries a tag.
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
    // An unknown tag gives 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from InnerBrLookup, for example 17 or any
    // negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the other mappers consulted for layouts this one does not know. The capacity of 5
    // matches the five entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 16 without gaps, with "_all" at 0 and the remaining names in alphabetical
     * order.
     */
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
      // Pairs the tag that getDataBinder checks with the layout resource, so
      // getLayoutId("layout/fragment_bottomnav_0") returns R.layout.fragment_bottomnav.
      sKeys.put("layout/fragment_bottomnav_0", R.layout.fragment_bottomnav);
    }
  }
}
