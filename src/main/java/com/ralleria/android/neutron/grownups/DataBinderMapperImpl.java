/*
 * Maps layout resource ids and view tags to concrete ViewDataBinding classes for twelve
 * video-control and error layouts, and lists the mappers of other modules that this one depends
 * on. A single-view bind request takes the layout resource id, turns it into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one expected
 * "layout/<name>_0" string, and builds the matching binding class. The reverse direction, from tag
 * string to resource id, goes through InnerLayoutIdLookup, and binding-variable ids are turned
 * into names through InnerBrLookup. All three tables are static, filled once in static
 * initializers and only read afterwards.
 */
package com.ralleria.android.neutron.grownups;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.grownups.databinding.CenterVideoControlsBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.ErrorDialogLayoutBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.FfRwButtonLayoutBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.LowerVideoControlsBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.LowerVideoControlsLiveBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsLiveBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.VideoBackButtonBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.VideoErrorSlateBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.VideoInteractionControlsBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.VideoMediaControlsBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.VideoMediaControlsLiveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the four lookups a DataBinderMapper supplies: view to binding, tag to layout id,
 * variable id to name, and the list of further mappers to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 12 and must stay positive, because 0 is what
   * SparseIntArray.get returns for a missing key and getDataBinder treats any value of 0 or less
   * as a layout this module does not own.
   */
  private static final int LAYOUT_CENTERVIDEOCONTROLS = 1;

  private static final int LAYOUT_ERRORDIALOGLAYOUT = 2;

  private static final int LAYOUT_FFRWBUTTONLAYOUT = 3;

  private static final int LAYOUT_LOWERVIDEOCONTROLS = 4;

  private static final int LAYOUT_LOWERVIDEOCONTROLSLIVE = 5;

  private static final int LAYOUT_UPPERVIDEOCONTROLS = 6;

  private static final int LAYOUT_UPPERVIDEOCONTROLSLIVE = 7;

  private static final int LAYOUT_VIDEOBACKBUTTON = 8;

  private static final int LAYOUT_VIDEOERRORSLATE = 9;

  private static final int LAYOUT_VIDEOINTERACTIONCONTROLS = 10;

  private static final int LAYOUT_VIDEOMEDIACONTROLS = 11;

  private static final int LAYOUT_VIDEOMEDIACONTROLSLIVE = 12;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the initial capacity
   * of 12 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Adding a layout here also needs a new local constant, a matching case in the switch of
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or the layout will be found in one
    // table and missing from another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.grownups.R.layout.center_video_controls, LAYOUT_CENTERVIDEOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.grownups.R.layout.error_dialog_layout, LAYOUT_ERRORDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.grownups.R.layout.ff_rw_button_layout, LAYOUT_FFRWBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.grownups.R.layout.lower_video_controls, LAYOUT_LOWERVIDEOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.grownups.R.layout.lower_video_controls_live, LAYOUT_LOWERVIDEOCONTROLSLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.grownups.R.layout.upper_video_controls, LAYOUT_UPPERVIDEOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.grownups.R.layout.upper_video_controls_live, LAYOUT_UPPERVIDEOCONTROLSLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.grownups.R.layout.video_back_button, LAYOUT_VIDEOBACKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.grownups.R.layout.video_error_slate, LAYOUT_VIDEOERRORSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.grownups.R.layout.video_interaction_controls, LAYOUT_VIDEOINTERACTIONCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.grownups.R.layout.video_media_controls, LAYOUT_VIDEOMEDIACONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.grownups.R.layout.video_media_controls_live, LAYOUT_VIDEOMEDIACONTROLSLIVE);
  }

  /**
   * Returns null when layoutId does not belong to this module, so the caller can try other
   * mappers; throws when the layout is known but the view's tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table, so get yields 0, the if below is
    // skipped and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to be one of the twelve, so views of foreign
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding class, so this
        // fails loudly instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return, 1 through 12, has its own case, and each case either
      // returns a binding or throws. For example R.layout.video_back_button maps to 8, case
      // LAYOUT_VIDEOBACKBUTTON requires the tag "layout/video_back_button_0", and a match builds
      // VideoBackButtonBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_CENTERVIDEOCONTROLS: {
          // The string literal is the receiver of equals, so a tag of any other type or value
          // compares false and leads to the exception rather than a cast failure; only the "_0"
          // form of each tag is accepted.
          if ("layout/center_video_controls_0".equals(tag)) {
            return new CenterVideoControlsBindingImpl(component, view);
          }
          // The message includes the tag received, through string concatenation, to show what the
          // view actually carried.
          throw new IllegalArgumentException("The tag for center_video_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDIALOGLAYOUT: {
          if ("layout/error_dialog_layout_0".equals(tag)) {
            return new ErrorDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FFRWBUTTONLAYOUT: {
          if ("layout/ff_rw_button_layout_0".equals(tag)) {
            return new FfRwButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ff_rw_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOWERVIDEOCONTROLS: {
          if ("layout/lower_video_controls_0".equals(tag)) {
            return new LowerVideoControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lower_video_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_LOWERVIDEOCONTROLSLIVE: {
          if ("layout/lower_video_controls_live_0".equals(tag)) {
            return new LowerVideoControlsLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lower_video_controls_live is invalid. Received: " + tag);
        }
        case  LAYOUT_UPPERVIDEOCONTROLS: {
          if ("layout/upper_video_controls_0".equals(tag)) {
            return new UpperVideoControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upper_video_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_UPPERVIDEOCONTROLSLIVE: {
          if ("layout/upper_video_controls_live_0".equals(tag)) {
            return new UpperVideoControlsLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upper_video_controls_live is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOBACKBUTTON: {
          if ("layout/video_back_button_0".equals(tag)) {
            return new VideoBackButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_back_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOERRORSLATE: {
          if ("layout/video_error_slate_0".equals(tag)) {
            return new VideoErrorSlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_error_slate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOINTERACTIONCONTROLS: {
          if ("layout/video_interaction_controls_0".equals(tag)) {
            return new VideoInteractionControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_interaction_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMEDIACONTROLS: {
          if ("layout/video_media_controls_0".equals(tag)) {
            return new VideoMediaControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_media_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMEDIACONTROLSLIVE: {
          if ("layout/video_media_controls_live_0".equals(tag)) {
            return new VideoMediaControlsLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_media_controls_live is invalid. Received: " + tag);
        }
      }
    }
    // Since every local constant has a case that returns or throws, this line is reached only when
    // layoutId is not one of the twelve layouts in the lookup.
    return null;
  }

  /**
   * Returns null for a null or empty array and for layouts this module does not own; for a known
   * layout it still demands that the first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same missing-key rule as the single-view method: 0 from SparseIntArray.get means the layout
    // belongs elsewhere.
    if(localizedLayoutId <= 0) {
      return null;
    }
    // Only the first view of the array is examined; the remaining views' tags are not read.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For all twelve layouts, once the tag check passes, no binding is built for a view array and
    // null is returned.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/error_dialog_layout_0"
   * into R.layout.error_dialog_layout through InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag short-circuits to 0 before the HashMap lookup, so 0 is the single answer for
      // both null and unknown tags.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a tag missing from the map returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup; SparseArray.get returns null for
   * a missing key, so any id outside 0 to 103 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of 53 mappers from other modules, starting
   * with the data binding library's base adapters mapper; the initial capacity of 53 equals the
   * number of add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(53);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bottom.navigation.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.content.grid.hub.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.deviceconcurrency.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.enhanced.browse.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.enhanced.details.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.enhanced.live.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.home.grownups.commons.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.main.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.manage.watchlist.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.commons.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.epg.commons.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.multichannel.commons.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.profiles.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.search.content.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.settings.profile.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.skippableroadblock.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.upsell.DataBinderMapperImpl());
    result.add(new com.sybenia.neutron.android.player.upsell.DataBinderMapperImpl());
    result.add(new com.sybenia.neutron.upnext.commons.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.premium.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.agegate.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.auth.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.bala.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.core.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.core.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.details.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.dialog.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.foss.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.foss.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.game.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.legal.settings.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.moduleui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.parentalpin.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.parentgate.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.player.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.recommended.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.related.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.search.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.search.content.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.settings.grownups.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.settings.premium.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.subscription.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.android.neutron.player.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.cast.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is filled only when the class is first used,
   * which here is the first call to convertBrIdToString, rather than when the outer mapper is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 through 103 are used without gaps, which gives exactly the 104 entries the capacity
     * allows for.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(104);

    static {
      // Id 0 is "_all"; the ids after it follow the alphabetical order of the variable names, so 1
      // is acceptViewModel and 103 is visibleOrGone.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptViewModel");
      sKeys.put(2, "accessibilityContentDescription");
      sKeys.put(3, "accountDetailsSectionViewModel");
      sKeys.put(4, "accountDetailsViewModel");
      sKeys.put(5, "actionTitle");
      sKeys.put(6, "addItemViewModel");
      sKeys.put(7, "authFlowViewModel");
      sKeys.put(8, "authPickerTextsViewModel");
      sKeys.put(9, "authPickerViewModel");
      sKeys.put(10, "badgeViewModel");
      sKeys.put(11, "bindablePagesViewModel");
      sKeys.put(12, "buttonLabel");
      sKeys.put(13, "channelItemViewModel");
      sKeys.put(14, "clickAction");
      sKeys.put(15, "color");
      sKeys.put(16, "config");
      sKeys.put(17, "contentDescription");
      sKeys.put(18, "contentGridHubItemViewModel");
      sKeys.put(19, "createProfileViewModel");
      sKeys.put(20, "currentProfileViewModel");
      sKeys.put(21, "decorator");
      sKeys.put(22, "deleteErrorDialogUiConfig");
      sKeys.put(23, "deleteProfileViewModel");
      sKeys.put(24, "detailsPageViewModel");
      sKeys.put(25, "detailsViewModel");
      sKeys.put(26, "deviceListItemViewModel");
      sKeys.put(27, "dialogUiConfig");
      sKeys.put(28, "documentsViewModel");
      sKeys.put(29, "downloadSectionViewModel");
      sKeys.put(30, "drawables");
      sKeys.put(31, "editProfileViewModel");
      sKeys.put(32, "enhancedDetailsPageItemViewModel");
      sKeys.put(33, "enhancedNavigationEnabled");
      sKeys.put(34, "epgItemViewModel");
      sKeys.put(35, "epgViewModel");
      sKeys.put(36, "episodesPageViewModel");
      sKeys.put(37, "errorDialogUiConfig");
      sKeys.put(38, "errorDialogViewModel");
      sKeys.put(39, "errorDrawable");
      sKeys.put(40, "errorSlateViewModel");
      sKeys.put(41, "errorViewModel");
      sKeys.put(42, "fetchErrorDialogUiConfig");
      sKeys.put(43, "foreground");
      sKeys.put(44, "heightProvider");
      sKeys.put(45, "image");
      sKeys.put(46, "imageUrl");
      sKeys.put(47, "inAppPurchaseViewModel");
      sKeys.put(48, "isTitleVisible");
      sKeys.put(49, "keyboardViewModel");
      sKeys.put(50, "layoutManager");
      sKeys.put(51, "legalViewModelAdapter");
      sKeys.put(52, "listener");
      sKeys.put(53, "logoVisible");
      sKeys.put(54, "lowerVideoControlsViewModel");
      sKeys.put(55, "manageWatchlistItemViewModel");
      sKeys.put(56, "mobilePlayerViewModel");
      sKeys.put(57, "moreLikeThisPageViewModel");
      sKeys.put(58, "multiChannelSelectorViewModel");
      sKeys.put(59, "mvpdBrandingViewModel");
      sKeys.put(60, "mvpdLoginViewModel");
      sKeys.put(61, "onActionClicked");
      sKeys.put(62, "onBackPressed");
      sKeys.put(63, "onClick");
      sKeys.put(64, "pageTitle");
      sKeys.put(65, "pagesViewModel");
      sKeys.put(66, "policyTitlesViewModel");
      sKeys.put(67, "privacyViewModel");
      sKeys.put(68, "profileItemViewModel");
      sKeys.put(69, "profilesViewModel");
      sKeys.put(70, "providerSectionViewModel");
      sKeys.put(71, "quickAccessStrategy");
      sKeys.put(72, "recommendationsViewModel");
      sKeys.put(73, "recommendedItemViewModel");
      sKeys.put(74, "reviewUpdatesViewModel");
      sKeys.put(75, "searchModuleTitle");
      sKeys.put(76, "seasonSelectorViewModel");
      sKeys.put(77, "separatorVisible");
      sKeys.put(78, "showSearchInToolbar");
      sKeys.put(79, "snapGravity");
      sKeys.put(80, "spotlightViewModel");
      sKeys.put(81, "submitButtonText");
      sKeys.put(82, "subscriptionViewModel");
      sKeys.put(83, "successViewModel");
      sKeys.put(84, "text");
      sKeys.put(85, "textOnlyViewModel");
      sKeys.put(86, "textsViewModel");
      sKeys.put(87, "title");
      sKeys.put(88, "toastDisplaySignal");
      sKeys.put(89, "toastViewModel");
      sKeys.put(90, "toastViewModelBindingId");
      sKeys.put(91, "toolbarViewModel");
      sKeys.put(92, "toolbarVisibility");
      sKeys.put(93, "toolbarVisible");
      sKeys.put(94, "topMvpdViewModel");
      sKeys.put(95, "transitionState");
      sKeys.put(96, "upNextViewModel");
      sKeys.put(97, "upperControlsContentRatingViewModel");
      sKeys.put(98, "upsellEndcardViewModel");
      sKeys.put(99, "viewLifecycleOwner");
      sKeys.put(100, "viewModel");
      sKeys.put(101, "viewModelAdapter");
      sKeys.put(102, "visible");
      sKeys.put(103, "visibleOrGone");
    }
  }

  /**
   * Keys are the same tag strings that the switch in getDataBinder compares against, and values
   * are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the three must be kept
   * in step when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 12 matches the twelve tags put in the static block below, one for
     * each layout this module binds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key takes the form "layout/" plus the layout name plus "_0", so center_video_controls
      // is found under "layout/center_video_controls_0" and maps back to
      // R.layout.center_video_controls.
      sKeys.put("layout/center_video_controls_0", com.ralleria.android.neutron.grownups.R.layout.center_video_controls);
      sKeys.put("layout/error_dialog_layout_0", com.ralleria.android.neutron.grownups.R.layout.error_dialog_layout);
      sKeys.put("layout/ff_rw_button_layout_0", com.ralleria.android.neutron.grownups.R.layout.ff_rw_button_layout);
      sKeys.put("layout/lower_video_controls_0", com.ralleria.android.neutron.grownups.R.layout.lower_video_controls);
      sKeys.put("layout/lower_video_controls_live_0", com.ralleria.android.neutron.grownups.R.layout.lower_video_controls_live);
      sKeys.put("layout/upper_video_controls_0", com.ralleria.android.neutron.grownups.R.layout.upper_video_controls);
      sKeys.put("layout/upper_video_controls_live_0", com.ralleria.android.neutron.grownups.R.layout.upper_video_controls_live);
      sKeys.put("layout/video_back_button_0", com.ralleria.android.neutron.grownups.R.layout.video_back_button);
      sKeys.put("layout/video_error_slate_0", com.ralleria.android.neutron.grownups.R.layout.video_error_slate);
      sKeys.put("layout/video_interaction_controls_0", com.ralleria.android.neutron.grownups.R.layout.video_interaction_controls);
      sKeys.put("layout/video_media_controls_0", com.ralleria.android.neutron.grownups.R.layout.video_media_controls);
      sKeys.put("layout/video_media_controls_live_0", com.ralleria.android.neutron.grownups.R.layout.video_media_controls_live);
    }
  }
}
