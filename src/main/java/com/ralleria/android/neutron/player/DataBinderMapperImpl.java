/*
 * Maps inflated views of this module's eleven player layouts to their generated binding classes
 * and lists other mappers in collectDependencies. A layout resource id is first turned into a
 * local constant from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * compared with the exact expected tag string before the matching BindingImpl is constructed. Tag
 * strings map back to resource ids through InnerLayoutIdLookup, and variable ids map to names
 * through InnerBrLookup. Both nested classes fill their tables only when first used.
 */
package com.ralleria.android.neutron.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.player.databinding.AdMediaControlsBindingImpl;
import com.ralleria.android.neutron.player.databinding.MobileActivityVideoPlayerBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoErrorSlateBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoLoadingPanelBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoLoadingPanelLiveBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoLowerMediaControlsBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoMediaControlsBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoMediaControlsLiveBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoPlayerBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoUpperMediaControlsBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoUpperMediaControlsLiveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because 0 is what SparseIntArray.get returns for a missing key, and
   * the > 0 checks below read 0 as a layout not owned here.
   */
  private static final int LAYOUT_ADMEDIACONTROLS = 1;

  private static final int LAYOUT_MOBILEACTIVITYVIDEOPLAYER = 2;

  private static final int LAYOUT_VIDEOERRORSLATE = 3;

  private static final int LAYOUT_VIDEOLOADINGPANEL = 4;

  private static final int LAYOUT_VIDEOLOADINGPANELLIVE = 5;

  private static final int LAYOUT_VIDEOLOWERMEDIACONTROLS = 6;

  private static final int LAYOUT_VIDEOMEDIACONTROLS = 7;

  private static final int LAYOUT_VIDEOMEDIACONTROLSLIVE = 8;

  private static final int LAYOUT_VIDEOPLAYER = 9;

  private static final int LAYOUT_VIDEOUPPERMEDIACONTROLS = 10;

  private static final int LAYOUT_VIDEOUPPERMEDIACONTROLSLIVE = 11;

  /**
   * Keyed by R.layout id and valued by local constant; capacity 11 matches the eleven puts below.
   * A new layout needs a put here, a case in the switch and a tag entry in InnerLayoutIdLookup, or
   * it falls through to the null return.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_media_controls, LAYOUT_ADMEDIACONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_activity_video_player, LAYOUT_MOBILEACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_error_slate, LAYOUT_VIDEOERRORSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_loading_panel, LAYOUT_VIDEOLOADINGPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_loading_panel_live, LAYOUT_VIDEOLOADINGPANELLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_lower_media_controls, LAYOUT_VIDEOLOWERMEDIACONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_media_controls, LAYOUT_VIDEOMEDIACONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_media_controls_live, LAYOUT_VIDEOMEDIACONTROLSLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player, LAYOUT_VIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_upper_media_controls, LAYOUT_VIDEOUPPERMEDIACONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_upper_media_controls_live, LAYOUT_VIDEOUPPERMEDIACONTROLSLIVE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.video_player maps to 9, the tag must equal "layout/video_player_0", and a
    // VideoPlayerBindingImpl is returned. An unknown id maps to 0 and skips straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the root view's tag is read. A null tag fails with RuntimeException, and a tag for
      // the wrong layout fails with IllegalArgumentException naming the expected layout, instead
      // of returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ADMEDIACONTROLS: {
          if ("layout/ad_media_controls_0".equals(tag)) {
            return new AdMediaControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_media_controls is invalid. Received: " + tag);
        }
        case LAYOUT_MOBILEACTIVITYVIDEOPLAYER: {
          if ("layout/mobile_activity_video_player_0".equals(tag)) {
            return new MobileActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mobile_activity_video_player is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEOERRORSLATE: {
          if ("layout/video_error_slate_0".equals(tag)) {
            // Unlike the other cases, video_error_slate is built through its array constructor, so
            // the single view is wrapped in a one-element array.
            return new VideoErrorSlateBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_error_slate is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEOLOADINGPANEL: {
          if ("layout/video_loading_panel_0".equals(tag)) {
            return new VideoLoadingPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_loading_panel is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEOLOADINGPANELLIVE: {
          if ("layout/video_loading_panel_live_0".equals(tag)) {
            return new VideoLoadingPanelLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_loading_panel_live is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEOLOWERMEDIACONTROLS: {
          if ("layout/video_lower_media_controls_0".equals(tag)) {
            return new VideoLowerMediaControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_lower_media_controls is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEOMEDIACONTROLS: {
          if ("layout/video_media_controls_0".equals(tag)) {
            return new VideoMediaControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_media_controls is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEOMEDIACONTROLSLIVE: {
          if ("layout/video_media_controls_live_0".equals(tag)) {
            return new VideoMediaControlsLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_media_controls_live is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEOPLAYER: {
          if ("layout/video_player_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEOUPPERMEDIACONTROLS: {
          if ("layout/video_upper_media_controls_0".equals(tag)) {
            return new VideoUpperMediaControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_upper_media_controls is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEOUPPERMEDIACONTROLSLIVE: {
          if ("layout/video_upper_media_controls_live_0".equals(tag)) {
            return new VideoUpperMediaControlsLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_upper_media_controls_live is invalid. Received: " + tag);
        }
        // Reached only by a local constant with no case, which none of the eleven puts produce; it
        // leads to the null return.
        default:
          break;
      }
    }
    // Null means this mapper does not own the layout, so the caller can try other mappers, such as
    // those from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // On this path every other layout known here still returns null, even though the single-view
    // method above would accept it.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // only the merge layout video_error_slate binds to several root views
      if (localizedLayoutId == LAYOUT_VIDEOERRORSLATE) {
        if ("layout/video_error_slate_0".equals(tag)) {
          return new VideoErrorSlateBindingImpl(component, views);
        }
        throw new IllegalArgumentException("The tag for video_error_slate is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0, which means no layout;
    // for example "layout/video_player_0" gives R.layout.video_player.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 17 return null, because SparseArray.get yields null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of new mapper instances is built on every call; capacity 10 matches the ten adds,
    // so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.commons.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.related.DataBinderMapperImpl());
    result.add(new com.quadafen.android.neutron.player.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java runs its static block only when sKeys is first touched, which here happens
   * in convertBrIdToString, not when DataBinderMapperImpl itself loads. Its indices 0 to 17 are
   * dense.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "config");
      sKeys.put(3, "dialogUiConfig");
      sKeys.put(4, "isTitleVisible");
      sKeys.put(5, "mobilePlayerViewModel");
      sKeys.put(6, "multiChannelSelectorViewModel");
      sKeys.put(7, "onBackPressed");
      sKeys.put(8, "recommendationsViewModel");
      sKeys.put(9, "title");
      sKeys.put(10, "toastDisplaySignal");
      sKeys.put(11, "toastViewModel");
      sKeys.put(12, "toastViewModelBindingId");
      sKeys.put(13, "toolbarVisibility");
      sKeys.put(14, "upperControlsContentRatingViewModel");
      sKeys.put(15, "upsellEndcardViewModel");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "visible");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag those checks compare
   * against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into a local
   * constant. The three tables must stay in step, or a tag will resolve to a layout that has no
   * binding case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/ad_media_controls_0", R.layout.ad_media_controls);
      sKeys.put("layout/mobile_activity_video_player_0", R.layout.mobile_activity_video_player);
      sKeys.put("layout/video_error_slate_0", R.layout.video_error_slate);
      sKeys.put("layout/video_loading_panel_0", R.layout.video_loading_panel);
      sKeys.put("layout/video_loading_panel_live_0", R.layout.video_loading_panel_live);
      sKeys.put("layout/video_lower_media_controls_0", R.layout.video_lower_media_controls);
      sKeys.put("layout/video_media_controls_0", R.layout.video_media_controls);
      sKeys.put("layout/video_media_controls_live_0", R.layout.video_media_controls_live);
      sKeys.put("layout/video_player_0", R.layout.video_player);
      sKeys.put("layout/video_upper_media_controls_0", R.layout.video_upper_media_controls);
      sKeys.put("layout/video_upper_media_controls_live_0", R.layout.video_upper_media_controls_live);
    }
  }
}
