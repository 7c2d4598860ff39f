/*
 * Declares one report overload per report type, each with an empty default body, so an
 * implementing tracker overrides only the types it forwards and drops the rest without error.
 * Reports reach these overloads through their own sendTo, which calls tracker.report(this). Kotlin
 * picks the overload from the static type of this inside each report class, so a new report type
 * needs an overload here that accepts it before its sendTo can compile. The interface holds no
 * state and needs no call order. Any sequencing of events comes from the code that calls sendTo.
 */
package com.quadafen.playplex.reporting.tracker

import com.quadafen.playplex.reporting.reports.VideoLoadedReport
import com.quadafen.playplex.reporting.PlayerStopReport
import com.quadafen.playplex.reporting.reports.VideoFinishedReport
import com.quadafen.playplex.reporting.reports.PlayerSeekStartedReport
import com.quadafen.playplex.reporting.reports.video.VideoChapterStartReport
import com.quadafen.playplex.reporting.reports.video.VideoChapterEndReport
import com.quadafen.playplex.reporting.reports.video.StreamSessionInfoReport
import com.quadafen.playplex.reporting.reports.DeviceInfoReport
import com.quadafen.playplex.reporting.reports.DeviceDisplayChangedReport
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.AbTestNotificationReport
import com.quadafen.playplex.reporting.reports.LearningEventReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.SubscriptionSuccessReport
import com.quadafen.playplex.reporting.reports.VoiceCommandReport
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport
import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.BeganAccountCreationReport
import com.quadafen.playplex.reporting.reports.BeganD2CFlowReport
import com.quadafen.playplex.reporting.reports.VideoAdsPodCompletedReport
import com.quadafen.playplex.reporting.reports.VideoAdCompletedReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInSuccessReport
import com.quadafen.playplex.reporting.reports.page.ContainerDetailPageEntryReport
import com.quadafen.playplex.reporting.reports.page.ContainerEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentViewChangeReport
import com.quadafen.playplex.reporting.reports.page.GamePageEntryReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.PlayerBufferingStartedReport
import com.quadafen.playplex.reporting.reports.PlayerBufferingEndedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackStartedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackPausedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackEndedReport
import com.quadafen.playplex.reporting.reports.PlayerPlayheadPositionUpdatedReport
import com.quadafen.playplex.reporting.reports.PlayerWindowBackgroundedReport
import com.quadafen.playplex.reporting.reports.PlayerWindowForegroundedReport
import com.quadafen.playplex.reporting.reports.VideoSeekEventReport
import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport
import com.quadafen.playplex.reporting.reports.ad.PlayerPlaybackAdPausedReport
import com.quadafen.playplex.reporting.reports.ad.AdPlayReport
import com.quadafen.playplex.reporting.reports.ad.AdPauseReport
import com.quadafen.playplex.reporting.reports.ad.AdStopReport
import com.quadafen.playplex.reporting.reports.ad.AdClickReport
import com.quadafen.playplex.reporting.reports.ad.AdHeartbeatEventReport
import com.quadafen.playplex.reporting.reports.ad.AdBreakStartReport
import com.quadafen.playplex.reporting.reports.ad.AdBreakEndReport
import com.quadafen.playplex.reporting.reports.VideoPlaybackEventReport
import com.quadafen.playplex.reporting.reports.ad.AdStartReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.HomePageViewReport
import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.AuthCheckErrorReport
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import com.quadafen.playplex.reporting.reports.UserAuthCheckReport
import com.quadafen.playplex.reporting.reports.page.SplashScreenEnteredReport
import com.quadafen.playplex.reporting.reports.AlertReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import com.quadafen.playplex.reporting.reports.page.ProfileManagementPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import com.quadafen.playplex.reporting.reports.action.AccountSignInButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignUpButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeUserDetailsReport
import com.quadafen.playplex.reporting.reports.page.ProfileSelectorReport
import com.quadafen.playplex.reporting.reports.AppTrackingReport
import com.quadafen.playplex.reporting.reports.ConfigurationObtainedReport
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.MediaTokenFetchErrorReport
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import com.quadafen.playplex.reporting.reports.SeeAllClickReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.QuickAccessButtonClickReport
import com.quadafen.playplex.reporting.reports.DetailsOnBackPressedReport
import com.quadafen.playplex.reporting.DetailsWatchlistReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport
import com.quadafen.playplex.reporting.reports.ToggleFullScreenReport
import com.quadafen.playplex.reporting.reports.ViewOrientationChangedReport
import com.quadafen.playplex.reporting.reports.ContactSupportReport
import com.quadafen.playplex.reporting.reports.LogoutError
import com.quadafen.playplex.reporting.reports.LogoutReport
import com.quadafen.playplex.reporting.reports.page.UnlockAllContentScreenEnteredReport
import com.quadafen.playplex.reporting.reports.action.PrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.help.FAQReport
import com.quadafen.playplex.reporting.reports.legal.GDPRReport
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport
import com.quadafen.playplex.reporting.reports.page.PrivacyHubPageEnteredReport
import com.quadafen.playplex.reporting.reports.ManageWatchlistItemSelectReport
import com.quadafen.playplex.reporting.reports.ContentGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.CategoryGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.SimpleDetailsTabClickedReport
import com.quadafen.playplex.reporting.reports.SimpleSeasonSelectedReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectionReport
import com.quadafen.playplex.reporting.reports.ChromecastSelectRouteReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectErrorReport
import com.quadafen.playplex.reporting.reports.BrandClickReport
import com.quadafen.playplex.reporting.reports.EpisodeClickedReport
import com.quadafen.playplex.reporting.reports.WebReport
import com.quadafen.playplex.reporting.reports.AdjustReport
import com.quadafen.playplex.reporting.reports.CollectionItemClickReport
import com.quadafen.playplex.reporting.reports.RecommendationItemClickedReport
import com.quadafen.playplex.reporting.reports.PlayerRewindClickedReport
import com.quadafen.playplex.reporting.reports.PlayerFastForwardClickedReport
import com.quadafen.playplex.reporting.reports.PlayerScrubberBarClickedReport
import com.quadafen.playplex.reporting.reports.PlayerAudioTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerSubtitlesTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerContinueWatchingClickedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDisplayedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDismissedReport
import com.quadafen.playplex.reporting.reports.StillWatchingReport
import com.quadafen.playplex.reporting.reports.AnimationButtonClickedReport
import com.quadafen.playplex.reporting.reports.ClosedCaptionesReport
import com.quadafen.playplex.reporting.reports.UpSellReport
import com.quadafen.playplex.reporting.reports.UpSellPromoButtonReport
import com.quadafen.playplex.reporting.reports.CreateProfileDismissPaywallReport
import com.quadafen.playplex.reporting.reports.LearningPreferencesDismissPaywallReport
import com.quadafen.playplex.reporting.reports.PavAvatarEditedReport
import com.quadafen.playplex.reporting.reports.action.CommonLinkReport
import com.quadafen.playplex.reporting.reports.action.CrossAuthSignInSuccessLinkReport
import com.quadafen.playplex.reporting.reports.action.CrossAuthSignInFailLinkReport
import com.quadafen.playplex.reporting.reports.action.DeviceConcurrencyRemoveReport
import com.quadafen.playplex.reporting.reports.action.OnLearningPrefsSaveClickedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSelectedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullyRemovedReport
import com.quadafen.playplex.reporting.reports.action.OnSaveProfileClickedReport
import com.quadafen.playplex.reporting.reports.action.UserDetailsReport
import com.quadafen.playplex.reporting.reports.page.BrandPageReport
import com.quadafen.playplex.reporting.reports.page.ContentGridHubEnteredReport
import com.quadafen.playplex.reporting.reports.page.DeviceConcurrencyEnteredReport
import com.quadafen.playplex.reporting.reports.page.ErrorReport
import com.quadafen.playplex.reporting.reports.page.HighlightOverlayReport
import com.quadafen.playplex.reporting.reports.page.PrivacyMenuPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.ProfileSpaceReport
import com.quadafen.playplex.reporting.reports.page.SeeAllEnteredReport
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.SimpleDetailsPageSelectedReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionPlanChangeSuccessReport
import com.quadafen.playplex.reporting.SubscriptionChangePlanReport
import com.quadafen.playplex.reporting.reports.page.TvSettingsPageReport
import com.quadafen.playplex.reporting.reports.page.VideoPageEntryReport
import com.quadafen.playplex.reporting.reports.page.WatchlistEnteredReport
import com.quadafen.playplex.reporting.reports.page.WinbackEnteredReport
import com.quadafen.playplex.reporting.reports.page.WinbackSubscribeSelectedReport
import com.quadafen.playplex.reporting.reports.page.WinbackSubscribeClickedActionReport
import com.quadafen.playplex.reporting.reports.page.WinbackSkipForNowSelectedReport
import com.quadafen.playplex.reporting.reports.page.WinbackPurchaseSuccesfulReport
import com.quadafen.playplex.reporting.reports.page.WinbackPurchaseFailedReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerCTAReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDismissedReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDisplayedReport
import com.quadafen.playplex.reporting.WatchlistReport

/**
 * A reporting back end. It overrides the reports it sends; the others are ignored.
 */
interface BaseTracker {
    /**
     * Every overload is a no-op until overridden, so a tracker that misses one gets no compile
     * error or runtime failure, and that report type simply never reaches its back end.
     */
    fun report(report: PageViewReport) {}
    fun report(report: AlertReport) {}
    fun report(report: AppTriggeredErrorReport) {}
    fun report(report: UserInputTriggeredErrorReport) {}
    fun report(report: OnProfileSuccessfullySavedReport) {}
    fun report(report: ProfileManagementPageViewReport) {}
    fun report(report: ProfileSelectorReport) {}
    fun report(report: AppTrackingReport) {}
    fun report(report: ConfigurationObtainedReport) {}
    fun report(report: PrivacyHubPageEnteredReport) {}
    fun report(report: ViewOrientationChangedReport) {}
    fun report(report: ToggleFullScreenReport) {}
    fun report(report: NavigationClickedReport) {}
    fun report(report: QuickAccessButtonClickReport) {}
    fun report(report: DetailsWatchlistReport) {}
    fun report(report: DetailsOnBackPressedReport) {}
    fun report(report: HomeItemSelectReport) {}
    fun report(report: ModuleImpressionReport) {}
    fun report(report: PrivacyButtonClickedReport) {}
    fun report(report: MediaTokenFetchErrorReport) {}
    fun report(report: LegalDocumentReport) {}
    fun report(report: SearchReport) {}
    fun report(report: SearchScreenEnteredReport) {}
    fun report(report: NavigationItemSelectReport) {}
    fun report(report: SeeAllClickReport) {}
    fun report(report: SimpleHomeViewEnteredReport) {}
    fun report(report: AppOpenedReport) {}
    fun report(report: CountryCheckCallReport) {}
    fun report(report: UserAuthCheckReport) {}
    fun report(report: AuthCheckErrorReport) {}
    fun report(report: SplashScreenEnteredReport) {}
    fun report(report: VideoLoadedReport) {}
    fun report(report: PlayerStopReport) {}
    fun report(report: VideoFinishedReport) {}
    fun report(report: PlayerSeekStartedReport) {}
    /**
     * Reached from VideoChapterStartReport.sendTo. The playhead is whole seconds, so a chapter
     * starting at 1 min 30 s arrives as playheadInSeconds 90.
     */
    fun report(report: VideoChapterStartReport) {}
    /**
     * Reached from VideoChapterEndReport.sendTo. To relate a chapter's end to its start, a tracker
     * must override both this overload and the start overload above. With only one overridden, the
     * other's default discards its half.
     */
    fun report(report: VideoChapterEndReport) {}
    fun report(report: StreamSessionInfoReport) {}
    fun report(report: DeviceInfoReport) {}
    fun report(report: DeviceDisplayChangedReport) {}
    fun report(report: AbTestNotificationReport) {}
    fun report(report: LearningEventReport) {}
    fun report(report: MvpdAuthStartReport) {}
    fun report(report: MvpdAuthCompleteReport) {}
    fun report(report: SubscriptionSuccessReport) {}
    fun report(report: VoiceCommandReport) {}
    fun report(report: DeeplinkReport) {}
    fun report(report: EdenGenericActionReport) {}
    fun report(report: AccountCreationSuccessReport) {}
    fun report(report: BeganAccountCreationReport) {}
    fun report(report: AccountCreationEnteredReport) {}
    fun report(report: AccountSignInButtonClickedReport) {}
    fun report(report: AccountSignUpButtonClickedReport) {}
    fun report(report: AccountChangeUserDetailsReport) {}
    fun report(report: SubmitButtonClickedReport) {}
    fun report(report: AccountSignOutButtonClickedReport) {}
    fun report(report: AccountSignOutSuccessReport) {}
    fun report(report: BeganD2CFlowReport) {}
    fun report(report: VideoAdsPodCompletedReport) {}

    fun report(report: VideoAdCompletedReport) {}
    fun report(report: AccountSignInSuccessReport) {}
    fun report(report: ContainerDetailPageEntryReport) {}
    fun report(report: GamePageEntryReport) {}
    fun report(report: ContainerEnteredReport) {}
    fun report(report: ContentViewChangeReport) {}
    /**
     * Buffering start and end have separate overloads. A tracker measuring buffering time needs
     * both, or the default of the missing one drops its events.
     */
    fun report(report: PlayerBufferingStartedReport) {}
    fun report(report: PlayerBufferingEndedReport) {}
    fun report(report: PlayerPlaybackStartedReport) {}
    fun report(report: PlayerPlaybackPausedReport) {}
    fun report(report: PlayerPlaybackEndedReport) {}
    fun report(report: PlayerPlayheadPositionUpdatedReport) {}
    fun report(report: PlayerWindowBackgroundedReport) {}
    fun report(report: PlayerWindowForegroundedReport) {}
    fun report(report: VideoSeekEventReport) {}
    fun report(report: PlayerViewModelDidLoadVideoItemReport) {}
    fun report(report: PlayerPlaybackAdPausedReport) {}
    fun report(report: AdPlayReport) {}
    fun report(report: AdPauseReport) {}
    fun report(report: AdStopReport) {}
    fun report(report: AdClickReport) {}
    fun report(report: AdHeartbeatEventReport) {}
    /**
     * Ad break start and end are separate types with separate overloads. As with the other
     * start/end pairs, override both to see complete breaks.
     */
    fun report(report: AdBreakStartReport) {}
    fun report(report: AdBreakEndReport) {}
    /**
     * Each of the six nested VideoPlaybackEventReport types has its own overload, and no overload
     * here takes VideoPlaybackEventReport itself. Dispatch therefore happens per subtype, chosen
     * by the static type at the call.
     */
    fun report(report: VideoPlaybackEventReport.VideoPauseEventReport) {}
    fun report(report: VideoPlaybackEventReport.VideoResumeEventReport) {}
    fun report(report: VideoPlaybackEventReport.VideoHeartbeatEventReport) {}
    fun report(report: VideoPlaybackEventReport.VideoProgressMarkerEventReport) {}
    /**
     * Content start and end are the last of the nested playback subtypes. A tracker forwarding one
     * usually has to override the other too, or the pair arrives half-empty.
     */
    fun report(report: VideoPlaybackEventReport.VideoContentStartReport) {}
    fun report(report: VideoPlaybackEventReport.VideoContentEndReport) {}
    fun report(report: AdStartReport) {}
    fun report(report: HomePageViewReport) {}
    fun report(report: ContactSupportReport) {}
    fun report(report: FAQReport) {}
    fun report(report: GDPRReport) {}
    fun report(report: LogoutReport) {}
    fun report(report: LogoutError) {}
    fun report(report: UnlockAllContentScreenEnteredReport) {}
    fun report(report: ManageWatchlistItemSelectReport) {}
    fun report(report: ContentGridHubItemSelectReport) {}
    fun report(report: CategoryGridHubItemSelectReport) {}
    fun report(report: SimpleDetailsTabClickedReport) {}
    fun report(report: SimpleSeasonSelectedReport) {}
    fun report(report: ChromecastConnectionReport) {}
    fun report(report: ChromecastSelectRouteReport) {}
    fun report(report: ChromecastConnectErrorReport) {}
    fun report(report: BrandClickReport) {}
    fun report(report: EpisodeClickedReport) {}
    fun report(report: WebReport) {}
    fun report(report: AdjustReport) {}
    fun report(report: CollectionItemClickReport) {}
    fun report(report: RecommendationItemClickedReport) {}
    fun report(report: PlayerRewindClickedReport) {}
    fun report(report: PlayerFastForwardClickedReport) {}
    fun report(report: PlayerScrubberBarClickedReport) {}
    fun report(report: PlayerAudioTrackSelectedReport) {}
    fun report(report: PlayerSubtitlesTrackSelectedReport) {}
    fun report(report: PlayerContinueWatchingClickedReport) {}
    /**
     * The up-next displayed and dismissed reports are separate overloads. Overriding only one
     * leaves the other falling through to its empty default.
     */
    fun report(report: UpNextOverlayDisplayedReport) {}
    fun report(report: UpNextOverlayDismissedReport) {}
    fun report(report: StillWatchingReport) {}
    fun report(report: AnimationButtonClickedReport) {}
    fun report(report: ClosedCaptionesReport) {}
    fun report(report: UpSellReport) {}
    fun report(report: UpSellPromoButtonReport) {}
    fun report(report: CreateProfileDismissPaywallReport) {}
    fun report(report: LearningPreferencesDismissPaywallReport) {}
    fun report(report: PavAvatarEditedReport) {}
    fun report(report: CommonLinkReport) {}
    fun report(report: CrossAuthSignInSuccessLinkReport) {}
    fun report(report: CrossAuthSignInFailLinkReport) {}
    fun report(report: DeviceConcurrencyRemoveReport) {}
    fun report(report: OnLearningPrefsSaveClickedReport) {}
    fun report(report: OnProfileSelectedReport) {}
    fun report(report: OnProfileSuccessfullyRemovedReport) {}
    fun report(report: OnSaveProfileClickedReport) {}
    fun report(report: UserDetailsReport) {}
    fun report(report: BrandPageReport) {}
    fun report(report: ContentGridHubEnteredReport) {}
    fun report(report: DeviceConcurrencyEnteredReport) {}
    fun report(report: ErrorReport) {}
    fun report(report: HighlightOverlayReport) {}
    fun report(report: PrivacyMenuPageEnteredReport) {}
    fun report(report: PrivacyPageEnteredReport) {}
    fun report(report: ProfileSpaceReport) {}
    fun report(report: SeeAllEnteredReport) {}
    fun report(report: SettingsPageEntryReport) {}
    fun report(report: SimpleDetailsPageSelectedReport) {}
    /**
     * SubscriptionChangePlanReport and SubscriptionPlanChangeSuccessReport are different types
     * from different packages, so overriding one of these overloads does not cover the other.
     */
    fun report(report: SubscriptionChangePlanReport) {}
    fun report(report: SubscriptionPlanChangeSuccessReport) {}
    fun report(report: TvSettingsPageReport) {}
    fun report(report: VideoPageEntryReport) {}
    fun report(report: WatchlistEnteredReport) {}
    fun report(report: WinbackEnteredReport) {}
    fun report(report: WinbackSubscribeSelectedReport) {}
    fun report(report: WinbackSubscribeClickedActionReport) {}
    fun report(report: WinbackSkipForNowSelectedReport) {}
    fun report(report: WinbackPurchaseSuccesfulReport) {}
    fun report(report: WinbackPurchaseFailedReport) {}
    fun report(report: UpSellPlayerCTAReport) {}
    fun report(report: UpSellPlayerDismissedReport) {}
    fun report(report: UpSellPlayerDisplayedReport) {}
    fun report(report: WatchlistReport) {}
}
