/*
 * Turns each report type the tracker interface defines into a Bento report map and sends it to
 * Adobe Mobile analytics. Each overload builds its map with one of two injected builders: the
 * search builder for the two search reports and the general builder for the rest. It then hands
 * the map to send. Send chooses the call from the map's activity value alone: page views become
 * tracked states named by the page name, and everything else becomes a tracked action named by the
 * activity. The singleton holds no state beyond its two builders.
 */
package com.ralleria.android.neutron.bento.internal

import com.adobe.mobile.Analytics
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoReportBuilder
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoSearchReportBuilder
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.DetailsWatchlistReport
import com.quadafen.playplex.reporting.WatchlistReport
import com.quadafen.playplex.reporting.reports.AbTestNotificationReport
import com.quadafen.playplex.reporting.reports.AdjustReport
import com.quadafen.playplex.reporting.reports.AlertReport
import com.quadafen.playplex.reporting.reports.AnimationButtonClickedReport
import com.quadafen.playplex.reporting.reports.BrandClickReport
import com.quadafen.playplex.reporting.reports.CategoryGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectErrorReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectionReport
import com.quadafen.playplex.reporting.reports.ChromecastSelectRouteReport
import com.quadafen.playplex.reporting.reports.ClosedCaptionesReport
import com.quadafen.playplex.reporting.reports.CollectionItemClickReport
import com.quadafen.playplex.reporting.reports.ContactSupportReport
import com.quadafen.playplex.reporting.reports.ContentGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import com.quadafen.playplex.reporting.reports.CreateProfileDismissPaywallReport
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import com.quadafen.playplex.reporting.reports.EpisodeClickedReport
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.LearningPreferencesDismissPaywallReport
import com.quadafen.playplex.reporting.reports.ManageWatchlistItemSelectReport
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import com.quadafen.playplex.reporting.reports.PavAvatarEditedReport
import com.quadafen.playplex.reporting.reports.PlayerAudioTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerContinueWatchingClickedReport
import com.quadafen.playplex.reporting.reports.PlayerFastForwardClickedReport
import com.quadafen.playplex.reporting.reports.PlayerRewindClickedReport
import com.quadafen.playplex.reporting.reports.PlayerScrubberBarClickedReport
import com.quadafen.playplex.reporting.reports.PlayerSubtitlesTrackSelectedReport
import com.quadafen.playplex.reporting.reports.QuickAccessButtonClickReport
import com.quadafen.playplex.reporting.reports.RecommendationItemClickedReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport
import com.quadafen.playplex.reporting.reports.SeeAllClickReport
import com.quadafen.playplex.reporting.reports.SimpleDetailsTabClickedReport
import com.quadafen.playplex.reporting.reports.SimpleSeasonSelectedReport
import com.quadafen.playplex.reporting.reports.StillWatchingReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDismissedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDisplayedReport
import com.quadafen.playplex.reporting.reports.UpSellPromoButtonReport
import com.quadafen.playplex.reporting.reports.UpSellReport
import com.quadafen.playplex.reporting.reports.WebReport
import com.quadafen.playplex.reporting.reports.action.CommonLinkReport
import com.quadafen.playplex.reporting.reports.action.CrossAuthSignInFailLinkReport
import com.quadafen.playplex.reporting.reports.action.CrossAuthSignInSuccessLinkReport
import com.quadafen.playplex.reporting.reports.action.DeviceConcurrencyRemoveReport
import com.quadafen.playplex.reporting.reports.action.OnLearningPrefsSaveClickedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSelectedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullyRemovedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import com.quadafen.playplex.reporting.reports.action.OnSaveProfileClickedReport
import com.quadafen.playplex.reporting.reports.action.PrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.UserDetailsReport
import com.quadafen.playplex.reporting.reports.help.FAQReport
import com.quadafen.playplex.reporting.reports.legal.GDPRReport
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport
import com.quadafen.playplex.reporting.reports.page.BrandPageReport
import com.quadafen.playplex.reporting.reports.page.ContentGridHubEnteredReport
import com.quadafen.playplex.reporting.reports.page.DeviceConcurrencyEnteredReport
import com.quadafen.playplex.reporting.reports.page.ErrorReport
import com.quadafen.playplex.reporting.reports.page.HighlightOverlayReport
import com.quadafen.playplex.reporting.reports.page.PrivacyHubPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyMenuPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.ProfileSelectorReport
import com.quadafen.playplex.reporting.reports.page.ProfileSpaceReport
import com.quadafen.playplex.reporting.reports.page.SeeAllEnteredReport
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.SimpleDetailsPageSelectedReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.page.SplashScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.TvSettingsPageReport
import com.quadafen.playplex.reporting.reports.page.UnlockAllContentScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.VideoPageEntryReport
import com.quadafen.playplex.reporting.reports.page.WatchlistEnteredReport
import com.quadafen.playplex.reporting.reports.page.WinbackEnteredReport
import com.quadafen.playplex.reporting.reports.page.WinbackPurchaseFailedReport
import com.quadafen.playplex.reporting.reports.page.WinbackPurchaseSuccesfulReport
import com.quadafen.playplex.reporting.reports.page.WinbackSkipForNowSelectedReport
import com.quadafen.playplex.reporting.reports.page.WinbackSubscribeClickedActionReport
import com.quadafen.playplex.reporting.reports.page.WinbackSubscribeSelectedReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerCTAReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDismissedReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDisplayedReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bento's tracker: builds each report it knows into its context data and sends it to Adobe
 * analytics, a page view as the page's state and anything else as an action of its activity.
 */
@Singleton
class NeutronBentoTracker @Inject internal constructor(
    private val reportBuilder: NeutronBentoReportBuilder,
    private val searchReportBuilder: NeutronBentoSearchReportBuilder
) : BaseTracker {

    /**
     * Each override follows the same shape. Kotlin picks the buildReport overload from the
     * argument's static type, so adding a report type means adding a matching builder overload as
     * well. Whether a report ends up as a state or an action is not decided here but by the
     * activity value the builder writes into the map.
     */
    override fun report(report: AbTestNotificationReport) = send(reportBuilder.buildReport(report))
    /**
     * Reports named after other services, like this one, still go to Adobe through send; this
     * tracker has no other output.
     */
    override fun report(report: AdjustReport) = send(reportBuilder.buildReport(report))
    override fun report(report: AlertReport) = send(reportBuilder.buildReport(report))
    override fun report(report: AnimationButtonClickedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: BrandClickReport) = send(reportBuilder.buildReport(report))
    /**
     * Page reports such as this one use the same general builder; they reach trackState only if
     * that builder stores the page-view activity in the map, since send looks at nothing else.
     */
    override fun report(report: BrandPageReport) = send(reportBuilder.buildReport(report))
    override fun report(report: CategoryGridHubItemSelectReport) = send(reportBuilder.buildReport(report))
    override fun report(report: ChromecastConnectErrorReport) = send(reportBuilder.buildReport(report))
    override fun report(report: ChromecastConnectionReport) = send(reportBuilder.buildReport(report))
    override fun report(report: ChromecastSelectRouteReport) = send(reportBuilder.buildReport(report))
    override fun report(report: ClosedCaptionesReport) = send(reportBuilder.buildReport(report))
    override fun report(report: CollectionItemClickReport) = send(reportBuilder.buildReport(report))
    /**
     * Link reports from the action package, here and further down, share the general builder, and
     * their tracked action name comes entirely from the activity the builder writes.
     */
    override fun report(report: CommonLinkReport) = send(reportBuilder.buildReport(report))
    override fun report(report: ContactSupportReport) = send(reportBuilder.buildReport(report))
    override fun report(report: ContentGridHubEnteredReport) = send(reportBuilder.buildReport(report))
    override fun report(report: ContentGridHubItemSelectReport) = send(reportBuilder.buildReport(report))
    override fun report(report: CountryCheckCallReport) = send(reportBuilder.buildReport(report))
    override fun report(report: CreateProfileDismissPaywallReport) = send(reportBuilder.buildReport(report))
    override fun report(report: CrossAuthSignInFailLinkReport) = send(reportBuilder.buildReport(report))
    override fun report(report: CrossAuthSignInSuccessLinkReport) = send(reportBuilder.buildReport(report))
    override fun report(report: DeeplinkReport) = send(reportBuilder.buildReport(report))
    /**
     * This report and WatchlistReport come from the root of the reporting package rather than its
     * reports subpackages, yet they take the same route through the general builder.
     */
    override fun report(report: DetailsWatchlistReport) = send(reportBuilder.buildReport(report))
    override fun report(report: DeviceConcurrencyEnteredReport) = send(reportBuilder.buildReport(report))
    override fun report(report: DeviceConcurrencyRemoveReport) = send(reportBuilder.buildReport(report))
    override fun report(report: EpisodeClickedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: ErrorReport) = send(reportBuilder.buildReport(report))
    override fun report(report: FAQReport) = send(reportBuilder.buildReport(report))
    override fun report(report: GDPRReport) = send(reportBuilder.buildReport(report))
    override fun report(report: HighlightOverlayReport) = send(reportBuilder.buildReport(report))
    override fun report(report: HomeItemSelectReport) = send(reportBuilder.buildReport(report))
    override fun report(report: LearningPreferencesDismissPaywallReport) = send(reportBuilder.buildReport(report))
    override fun report(report: LegalDocumentReport) = send(reportBuilder.buildReport(report))
    override fun report(report: ManageWatchlistItemSelectReport) = send(reportBuilder.buildReport(report))
    override fun report(report: ModuleImpressionReport) = send(reportBuilder.buildReport(report))
    override fun report(report: NavigationItemSelectReport) = send(reportBuilder.buildReport(report))
    override fun report(report: OnLearningPrefsSaveClickedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: OnProfileSelectedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: OnProfileSuccessfullyRemovedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: OnProfileSuccessfullySavedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: OnSaveProfileClickedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: PavAvatarEditedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: PlayerAudioTrackSelectedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: PlayerContinueWatchingClickedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: PlayerFastForwardClickedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: PlayerRewindClickedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: PlayerScrubberBarClickedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: PlayerSubtitlesTrackSelectedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: PrivacyButtonClickedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: PrivacyHubPageEnteredReport) = send(reportBuilder.buildReport(report))
    override fun report(report: PrivacyMenuPageEnteredReport) = send(reportBuilder.buildReport(report))
    override fun report(report: PrivacyPageEnteredReport) = send(reportBuilder.buildReport(report))
    override fun report(report: ProfileSelectorReport) = send(reportBuilder.buildReport(report))
    override fun report(report: ProfileSpaceReport) = send(reportBuilder.buildReport(report))
    override fun report(report: QuickAccessButtonClickReport) = send(reportBuilder.buildReport(report))
    override fun report(report: RecommendationItemClickedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: SeeAllClickReport) = send(reportBuilder.buildReport(report))
    override fun report(report: SeeAllEnteredReport) = send(reportBuilder.buildReport(report))
    override fun report(report: SettingsPageEntryReport) = send(reportBuilder.buildReport(report))
    override fun report(report: SimpleDetailsPageSelectedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: SimpleDetailsTabClickedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: SimpleHomeViewEnteredReport) = send(reportBuilder.buildReport(report))
    override fun report(report: SimpleSeasonSelectedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: SplashScreenEnteredReport) = send(reportBuilder.buildReport(report))
    override fun report(report: StillWatchingReport) = send(reportBuilder.buildReport(report))
    override fun report(report: TvSettingsPageReport) = send(reportBuilder.buildReport(report))
    override fun report(report: UnlockAllContentScreenEnteredReport) = send(reportBuilder.buildReport(report))
    override fun report(report: UpNextOverlayDismissedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: UpNextOverlayDisplayedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: UpSellPlayerCTAReport) = send(reportBuilder.buildReport(report))
    override fun report(report: UpSellPlayerDismissedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: UpSellPlayerDisplayedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: UpSellPromoButtonReport) = send(reportBuilder.buildReport(report))
    override fun report(report: UpSellReport) = send(reportBuilder.buildReport(report))
    override fun report(report: UserDetailsReport) = send(reportBuilder.buildReport(report))
    /**
     * Video page entries use the general builder as well; this class does not call
     * VideoPageEntryReportTypeProvider, so the player page type is not derived here.
     */
    override fun report(report: VideoPageEntryReport) = send(reportBuilder.buildReport(report))
    override fun report(report: WatchlistEnteredReport) = send(reportBuilder.buildReport(report))
    override fun report(report: WatchlistReport) = send(reportBuilder.buildReport(report))
    override fun report(report: WebReport) = send(reportBuilder.buildReport(report))
    override fun report(report: WinbackEnteredReport) = send(reportBuilder.buildReport(report))
    override fun report(report: WinbackPurchaseFailedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: WinbackPurchaseSuccesfulReport) = send(reportBuilder.buildReport(report))
    override fun report(report: WinbackSkipForNowSelectedReport) = send(reportBuilder.buildReport(report))
    override fun report(report: WinbackSubscribeClickedActionReport) = send(reportBuilder.buildReport(report))
    /**
     * Last of the general-builder overloads; the two below are the only ones that use the search
     * builder.
     */
    override fun report(report: WinbackSubscribeSelectedReport) = send(reportBuilder.buildReport(report))
    /**
     * Search reports are built by the search builder instead of the general one, so changes to how
     * searches are reported belong there.
     */
    override fun report(report: SearchReport) = send(searchReportBuilder.buildReport(report))
    /**
     * Entering the search screen also goes through the search builder and the same send routine,
     * so it is tracked as a state only if that builder marks it as a page view.
     */
    override fun report(report: SearchScreenEnteredReport) = send(searchReportBuilder.buildReport(report))

    /**
     * The single exit to Adobe analytics for every overload above; it reads only the activity and
     * page name entries and passes the whole map along as context data.
     */
    private fun send(reportMap: ReportMap) {
        // The context data is taken from the full map, activity and page name included, so both
        // branches send the same key set that the builder produced.
        val contextData: Map<String, Any> = reportMap.toMap()
        // A map without an activity entry yields null here, which does not match the page-view
        // value, so it falls through to the action branch.
        val activity = reportMap[ReportingNames.ACTIVITY]
        // The comparison is against the reporting value of the page-view activity type, the same
        // form the builders store. For example, a map whose activity holds that value and whose
        // page name is franchise/short title/entity type, as PageNameBuilderImpl joins it, is
        // tracked as a state under that slash-joined name.
        if (activity == ReportingValues.ActivityType.PAGE_VIEW.reportingValue) {
            // The state is named by the page name entry, so a page view whose builder left the
            // page name out is tracked with a null state name.
            Analytics.trackState(reportMap[ReportingNames.PAGE_NAME], contextData)
        } else {
            // Every map that is not a page view is tracked as an action named by its activity
            // value, so the activity string also serves as the action name in analytics.
            Analytics.trackAction(activity, contextData)
        }
    }
}
