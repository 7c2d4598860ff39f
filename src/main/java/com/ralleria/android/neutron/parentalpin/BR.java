/*
 * Assigns an integer id to each data-binding variable and property name, from _all = 0 through
 * visibleOrGone = 103. Binding code can then pass an int to setVariable, notifyPropertyChanged and
 * field-change callbacks instead of a string.
 */
package com.ralleria.android.neutron.parentalpin;

/**
 * All 104 values are static final int compile-time constants, so Java copies them into each class
 * that reads them; a changed value has no effect in such a class until that class is compiled
 * again.
 */
public class BR {
    /**
     * _all is 0 and stands for a change to the whole object rather than one property; handlers
     * such as onChangeViewModelTitle in the moduleui binding compare the fieldId against their own
     * BR._all before marking themselves dirty.
     */
    public static final int _all = 0;
    /**
     * After _all the ids run without gaps in the alphabetical order of the names, starting with
     * acceptViewModel at 1, so a number identifies a name only within this table.
     */
    public static final int acceptViewModel = 1;
    public static final int accessibilityContentDescription = 2;
    public static final int accountDetailsSectionViewModel = 3;
    public static final int accountDetailsViewModel = 4;
    public static final int actionTitle = 5;
    public static final int addItemViewModel = 6;
    public static final int authFlowViewModel = 7;
    public static final int authPickerTextsViewModel = 8;
    public static final int authPickerViewModel = 9;
    public static final int badgeViewModel = 10;
    public static final int bindablePagesViewModel = 11;
    public static final int buttonLabel = 12;
    public static final int channelItemViewModel = 13;
    public static final int clickAction = 14;
    public static final int color = 15;
    public static final int config = 16;
    public static final int contentDescription = 17;
    public static final int contentGridHubItemViewModel = 18;
    public static final int createProfileViewModel = 19;
    public static final int currentProfileViewModel = 20;
    public static final int decorator = 21;
    public static final int deleteErrorDialogUiConfig = 22;
    public static final int deleteProfileViewModel = 23;
    public static final int detailsPageViewModel = 24;
    public static final int detailsViewModel = 25;
    public static final int deviceListItemViewModel = 26;
    public static final int dialogUiConfig = 27;
    public static final int documentsViewModel = 28;
    public static final int downloadSectionViewModel = 29;
    public static final int drawables = 30;
    public static final int editProfileViewModel = 31;
    public static final int enhancedDetailsPageItemViewModel = 32;
    public static final int enhancedNavigationEnabled = 33;
    public static final int epgItemViewModel = 34;
    public static final int epgViewModel = 35;
    public static final int episodesPageViewModel = 36;
    public static final int errorDialogUiConfig = 37;
    public static final int errorDialogViewModel = 38;
    public static final int errorDrawable = 39;
    public static final int errorSlateViewModel = 40;
    public static final int errorViewModel = 41;
    public static final int fetchErrorDialogUiConfig = 42;
    public static final int foreground = 43;
    public static final int heightProvider = 44;
    public static final int image = 45;
    public static final int imageUrl = 46;
    public static final int inAppPurchaseViewModel = 47;
    public static final int isTitleVisible = 48;
    public static final int keyboardViewModel = 49;
    /**
     * SeeAllFragmentBindingImpl accepts variables with these names, but it compares against
     * com.ralleria.android.neutron.moduleui.BR, so what it matches are that class's values, not
     * the ones here.
     */
    public static final int layoutManager = 50;
    public static final int legalViewModelAdapter = 51;
    public static final int listener = 52;
    public static final int logoVisible = 53;
    public static final int lowerVideoControlsViewModel = 54;
    public static final int manageWatchlistItemViewModel = 55;
    public static final int mobilePlayerViewModel = 56;
    public static final int moreLikeThisPageViewModel = 57;
    public static final int multiChannelSelectorViewModel = 58;
    public static final int mvpdBrandingViewModel = 59;
    public static final int mvpdLoginViewModel = 60;
    public static final int onActionClicked = 61;
    public static final int onBackPressed = 62;
    public static final int onClick = 63;
    public static final int pageTitle = 64;
    public static final int pagesViewModel = 65;
    public static final int policyTitlesViewModel = 66;
    public static final int privacyViewModel = 67;
    public static final int profileItemViewModel = 68;
    public static final int profilesViewModel = 69;
    public static final int providerSectionViewModel = 70;
    public static final int quickAccessStrategy = 71;
    public static final int recommendationsViewModel = 72;
    public static final int recommendedItemViewModel = 73;
    public static final int reviewUpdatesViewModel = 74;
    public static final int searchModuleTitle = 75;
    public static final int seasonSelectorViewModel = 76;
    public static final int separatorVisible = 77;
    public static final int showSearchInToolbar = 78;
    public static final int snapGravity = 79;
    public static final int spotlightViewModel = 80;
    public static final int submitButtonText = 81;
    public static final int subscriptionViewModel = 82;
    public static final int successViewModel = 83;
    public static final int text = 84;
    public static final int textOnlyViewModel = 85;
    public static final int textsViewModel = 86;
    public static final int title = 87;
    public static final int toastDisplaySignal = 88;
    public static final int toastViewModel = 89;
    public static final int toastViewModelBindingId = 90;
    public static final int toolbarViewModel = 91;
    public static final int toolbarVisibility = 92;
    public static final int toolbarVisible = 93;
    public static final int topMvpdViewModel = 94;
    public static final int transitionState = 95;
    public static final int upNextViewModel = 96;
    public static final int upperControlsContentRatingViewModel = 97;
    public static final int upsellEndcardViewModel = 98;
    public static final int viewLifecycleOwner = 99;
    /**
     * A setVariable call passed 100 recognises it as viewModel only in a binding that compares
     * against this same table.
     */
    public static final int viewModel = 100;
    public static final int viewModelAdapter = 101;
    public static final int visible = 102;
    /**
     * visibleOrGone closes the table at 103; no id here is larger, so this class defines 104
     * distinct ids.
     */
    public static final int visibleOrGone = 103;
}
