/*
 * Maps four layout resources to their binding classes for Android data binding. A layout id is
 * first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the exact tag string for that layout before the matching binding is built.
 * getLayoutId goes the other way, from tag string to layout id, and convertBrIdToString turns a
 * local variable id into its name. All lookup tables are static and filled in static initializers,
 * so no setup call is needed before use.
 */
package com.ralleria.android.neutron.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBindingImpl;
import com.ralleria.android.neutron.commons.databinding.ErrorDialogLayoutBindingImpl;
import com.ralleria.android.neutron.commons.databinding.InformationDialogLayoutBindingImpl;
import com.ralleria.android.neutron.commons.databinding.ProgressOverlayLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONSTOOLBAR = 1;

  private static final int LAYOUT_ERRORDIALOGLAYOUT = 2;

  private static final int LAYOUT_INFORMATIONDIALOGLAYOUT = 3;

  private static final int LAYOUT_PROGRESSOVERLAYLAYOUT = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local codes start at 1: zero
   * means the layout is not one of these four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commons_toolbar, LAYOUT_COMMONSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_dialog_layout, LAYOUT_ERRORDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_dialog_layout, LAYOUT_INFORMATIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_overlay_layout, LAYOUT_PROGRESSOVERLAYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.error_dialog_layout yields 2 and enters the second case, while a layout
    // from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a tagless view from an unrelated layout returns
      // null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONSTOOLBAR: {
          // The tag must match exactly; any other value reaches the IllegalArgumentException
          // below, which quotes the received tag.
          if("layout/commons_toolbar_0".equals(tag)) {
            return new CommonsToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commons_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDIALOGLAYOUT: {
          if("layout/error_dialog_layout_0".equals(tag)) {
            return new ErrorDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATIONDIALOGLAYOUT: {
          if("layout/information_dialog_layout_0".equals(tag)) {
            return new InformationDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for information_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSOVERLAYLAYOUT: {
          if("layout/progress_overlay_layout_0".equals(tag)) {
            return new ProgressOverlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_overlay_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout a missing tag throws, but a
      // present tag still ends in null, because no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers test for 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for unknown tags, and the ternary unboxes only non-null values, so no
    // NullPointerException arises.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 through 8, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates new instances of the four mappers rather than reusing them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Nine names with ids 0 through 8, sorted by name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "dialogUiConfig");
      sKeys.put(3, "isTitleVisible");
      sKeys.put(4, "onBackPressed");
      sKeys.put(5, "title");
      sKeys.put(6, "toolbarVisibility");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string that getDataBinder accepts for a layout, mapped back to
     * that layout's resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/commons_toolbar_0", R.layout.commons_toolbar);
      sKeys.put("layout/error_dialog_layout_0", R.layout.error_dialog_layout);
      sKeys.put("layout/information_dialog_layout_0", R.layout.information_dialog_layout);
      sKeys.put("layout/progress_overlay_layout_0", R.layout.progress_overlay_layout);
    }
  }
}
