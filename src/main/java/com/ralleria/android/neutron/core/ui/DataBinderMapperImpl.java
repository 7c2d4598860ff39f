/*
 * Maps this module's three splash layouts to their generated binding classes for the data binding
 * library. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId does the reverse
 * lookup from tag to resource id, and collectDependencies lists the four other mappers this one is
 * paired with.
 */
package com.ralleria.android.neutron.core.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.core.ui.databinding.ActivitySplashBindingImpl;
import com.ralleria.android.neutron.core.ui.databinding.SplashImageLoaderBindingImpl;
import com.ralleria.android.neutron.core.ui.databinding.SplashVideoLoaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_SPLASHIMAGELOADER = 2;

  private static final int LAYOUT_SPLASHVIDEOLOADER = 3;

  /**
   * A layout id that was never put here reads back as 0, which is why the LAYOUT_ constants start
   * at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.core.ui.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.core.ui.R.layout.splash_image_loader, LAYOUT_SPLASHIMAGELOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.core.ui.R.layout.splash_video_loader, LAYOUT_SPLASHVIDEOLOADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means layoutId is not one of the three splash layouts, so the method skips the tag
    // check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // The tag is compared with equals, so any other string is rejected with the exception
          // below rather than bound. For example, a tag ending in _1 fails.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHIMAGELOADER: {
          if ("layout/splash_image_loader_0".equals(tag)) {
            return new SplashImageLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_image_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHVIDEOLOADER: {
          if ("layout/splash_video_loader_0".equals(tag)) {
            return new SplashVideoLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_video_loader is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout id this only requires the first view to carry a tag, then returns null in
    // every case. No binding is ever created from a view array.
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
    // For example, "layout/splash_image_loader_0" yields R.layout.splash_image_loader
    // (2131624523), while an unknown tag misses the map and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up ids 0 to 8 in InnerBrLookup, which has its own numbering rather than the BR
    // constants. Any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_splash_0", com.ralleria.android.neutron.core.ui.R.layout.activity_splash);
      sKeys.put("layout/splash_image_loader_0", com.ralleria.android.neutron.core.ui.R.layout.splash_image_loader);
      sKeys.put("layout/splash_video_loader_0", com.ralleria.android.neutron.core.ui.R.layout.splash_video_loader);
    }
  }
}
