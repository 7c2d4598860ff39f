/*
 * Joins this module to the data binding runtime's mapper chain without adding bindings. Both
 * getDataBinder overloads return null and getLayoutId returns 0, whatever they are given, so
 * layout lookups are answered by the mappers from collectDependencies. Its one real job is
 * convertBrIdToString, which turns a numeric binding variable id back into its name through a
 * fixed table. The table's entries must agree with the BR constants of the same values, or names
 * come back wrong.
 */
package com.sybenia.android.neutron.bindableadapter;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module binds no layouts of its own: it only names its BR fields and the mappers of the
 * modules it builds on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null for every layout id, so the runtime tries the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Same for the overload that takes several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout for the tag, for every tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry gives null, as SparseArray.get does for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of new mappers on each call, sized for the two added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's mapper for its base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the recyclerview data binding package.
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table in a nested class, so Java builds it when sKeys is first read rather than when
   * the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 104 matches the ids 0 to 103 put below: one name per id, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(104);

    static {
      // Id 0, _all, is the data binding id that stands for every property at once, as in
      // notifyPropertyChanged(BR._all).
      sKeys.put(0, "_all");
      // The other names follow in alphabetical order with ids rising by one, so an id is the
      // name's place in this list. For example, 60 is mvpdLoginViewModel and 94 is
      // topMvpdViewModel.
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
      // The mvpd names sit together because of the alphabetical order, not because they are
      // grouped by screen.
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
      // Even a variable that itself holds a binding id gets an id of its own here, like any other
      // name.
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
      // 103 is the last id; convertBrIdToString returns null for 104 and above and for any
      // negative id.
      sKeys.put(103, "visibleOrGone");
    }
  }
}
