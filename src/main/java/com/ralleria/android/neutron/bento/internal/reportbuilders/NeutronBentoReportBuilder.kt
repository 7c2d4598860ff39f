/*
 * Turns each kind of typed analytics report into a ReportMap of named reporting fields. Each
 * public buildReport overload starts from a base map made by ReportMapFactory for an activity
 * type, hands that map to addSubscriptionFields and addAppContextFields, and then writes the
 * fields for that event. Where the report has no value, a fixed placeholder such as "No Franchise"
 * or "no destination" is written. The class keeps no mutable state of its own. It reads two shared
 * sources at build time: the last report value held by reportValueTrackingManager, used for
 * previous-page names and nav-id prefixes, and the app-context nav id from bentoController, used
 * to mark entry pages. The overload that runs is picked at compile time from the static type of
 * the report argument.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.sybenia.shared.core.orIfEmpty
import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.bento.internal.extension.putFranchiseParams
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.reporting.DetailsWatchlistReport
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.WatchlistReport
import com.quadafen.playplex.reporting.bento.BentoController
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.pageinfo.PageInfo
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

import javax.inject.Inject

/**
 * Holds only the six injected collaborators, so one instance can build any number of reports.
 * Results still change over time, because every call reads reportValueTrackingManager and
 * bentoController as they are at that moment. This class never writes to either of them. Every
 * page-view builder passes a page name as the second argument of commonParamsForAppEvents. Most
 * action builders pass bentoConfig.appId there instead.
 */
class NeutronBentoReportBuilder @Inject constructor(
    private val reportMapFactory: ReportMapFactory,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val bentoConfig: BentoConfig,
    private val pageNameBuilderImpl: PageNameBuilderImpl,
    private val bentoController: BentoController,
    private val videoPageEntryReportTypeProvider: VideoPageEntryReportTypeProvider
) {

    /**
     * Home page view. This is the only overload with a declared ReportMap return type; the others
     * let the type be inferred from the chain. Every value comes from fixed strings or from the
     * shared trackers, and none comes from the report argument.
     */
    fun buildReport(report: SimpleHomeViewEnteredReport): ReportMap {
        // The chain order matters here: the entry-page check runs after the two shared field
        // adders and before the fixed fields are written. It sees bentoController's nav id exactly
        // as it stands when the home view is reported.
        return reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "home"
        )
            .also(::addSubscriptionFields)
            .also(::addAppContextFields)
            .addEntryPageNavIdIfNeeded()
            .apply {
                put(ReportingNames.FRANCHISE, "No Franchise")
                put(ReportingNames.FRANCHISE_ID, "No Franchise")
                put(ReportingNames.CHANNEL, "home")
                // PREV_PAGE_NAME is the tracker's current last report value. This class only reads
                // it. Whether it holds the previous page or the current one depends on when the
                // caller updates the tracker relative to this call.
                put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
                put(ReportingNames.PAGE_TYPE, "home-screen")
            }
    }

    /**
     * Deeplink action event. The map combines report-supplied campaign, source, destination and
     * title with fixed markers that flag it as a deeplink and not a template or carousel click.
     */
    fun buildReport(report: DeeplinkReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // A null campaign becomes "no-campaign", so the key is always present, with either the
            // report's value or the placeholder.
            put(ReportingNames.CAMPAIGN, report.campaign ?: "no-campaign")
            // "android" is the fallback handed to orIfEmpty for the source. The same orIfEmpty
            // pattern supplies "no destination" on the next-but-one line.
            put(ReportingNames.SOURCE, report.source.orIfEmpty("android"))
            put(ReportingNames.ACT_NAME, "DeeplinkSelected")
            put(ReportingNames.LINK_DESTINATION, report.destinationPageName.orIfEmpty("no destination"))
            put(ReportingNames.VID_TITLE, report.vidTitle)
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
            // The deeplink flag is stored as the string "true", not a boolean. This follows the
            // same string convention this class uses for PV.
            put(ReportingNames.DEEPLINK, "true")
            put(ReportingNames.ITEM_POSITION, "no-item")
            put(ReportingNames.MOD_NAME, "deeplink")
        }

    /**
     * Navigation-item action. The report fields are mapped across as they stand: position fills
     * ACT_PAGE_NAME and reason fills ITEM_POSITION. Renaming or repurposing either report property
     * therefore moves a different output column.
     */
    fun buildReport(report: NavigationItemSelectReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.MOD_NAME, report.eventName)
            // Builds the act name from the description, for example description "Settings" gives
            // "clicks on Settings".
            put(ReportingNames.ACT_NAME, "clicks on ${report.description}")
            put(ReportingNames.LINK_DESTINATION, report.destination)
            put(ReportingNames.ACT_PAGE_NAME, report.position)
            put(ReportingNames.ITEM_POSITION, report.reason)
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
        }

    /**
     * Home carousel item click. The module name is derived from the carousel, while the act page
     * and page type are fixed to the home screen values used by the home page view.
     */
    fun buildReport(report: HomeItemSelectReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // itemName is passed to orIfEmpty as the fallback for the carousel name. With
            // carouselName "Top Picks" and carouselMgid "a:b:c9", getCarouselModName yields "Top
            // Picks carousel_c9".
            put(
                ReportingNames.MOD_NAME,
                getCarouselModName(
                    carouselName = report.carouselName.orIfEmpty(report.itemName),
                    carouselMgid = report.carouselMgid
                )
            )
            put(ReportingNames.ACT_NAME, "clicks on ${report.itemName}")
            put(ReportingNames.LINK_DESTINATION, report.destination)
            put(ReportingNames.ACT_PAGE_NAME, "home")
            put(ReportingNames.ITEM_POSITION, report.position)
            put(ReportingNames.PAGE_TYPE, "home-screen")
            put(ReportingNames.TEMPLATE_TYPE, report.templateType)
            put(ReportingNames.ITEM_TYPE, report.itemType)
            put(ReportingNames.CELL_SIZE, report.cellSize)
        }

    /**
     * Watchlist item click. The fixed act page "Manage Watchlist Screen" and page type "watchlist
     * screen" are the same strings WatchlistEnteredReport writes for the page view, so both must
     * change together to stay aligned.
     */
    fun buildReport(report: ManageWatchlistItemSelectReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.MOD_NAME, "watchlist")
            put(ReportingNames.ACT_NAME, "clicks on ${report.itemName}")
            put(ReportingNames.LINK_DESTINATION, report.destination)
            put(ReportingNames.ACT_PAGE_NAME, "Manage Watchlist Screen")
            put(ReportingNames.ITEM_POSITION, report.position)
            put(ReportingNames.PAGE_TYPE, "watchlist screen")
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
            put(ReportingNames.ITEM_TYPE, report.itemType)
        }

    /**
     * Item click inside a content grid hub. The page type "collection landing screen" is the same
     * string ContentGridHubEnteredReport writes as its CHANNEL.
     */
    fun buildReport(report: ContentGridHubItemSelectReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.MOD_NAME, "Collection Grid")
            put(ReportingNames.ACT_NAME, "clicks on ${report.itemName}")
            put(ReportingNames.LINK_DESTINATION, report.destination)
            put(ReportingNames.ACT_PAGE_NAME, report.pageName)
            put(ReportingNames.ITEM_POSITION, report.position)
            put(ReportingNames.PAGE_TYPE, "collection landing screen")
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
            put(ReportingNames.ITEM_TYPE, report.itemType)
        }

    /**
     * Category grid click. It writes fixed module-name and destination placeholders and no
     * ITEM_POSITION or TEMPLATE_TYPE, so only the item name and page name come from the report.
     */
    fun buildReport(report: CategoryGridHubItemSelectReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.MOD_NAME, "NO_MODNAME")
            put(ReportingNames.ACT_NAME, "clicks on ${report.itemName}")
            put(ReportingNames.PAGE_TYPE, "collection landing screen")
            put(ReportingNames.LINK_DESTINATION, "no destination")
            put(ReportingNames.ACT_PAGE_NAME, report.pageName)
        }

    /**
     * See-all tap on a home carousel. The link destination "see-all" is the same string
     * SeeAllEnteredReport writes as its CHANNEL.
     */
    fun buildReport(report: SeeAllClickReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // Uses the same carousel module-name format as HomeItemSelectReport, here built from
            // moduleName and moduleId, so a see-all tap and an item tap on one carousel share a
            // module name.
            put(
                ReportingNames.MOD_NAME,
                getCarouselModName(
                    carouselName = report.moduleName,
                    carouselMgid = report.moduleId
                )
            )
            put(ReportingNames.ACT_NAME, "clicks on see-all")
            put(ReportingNames.LINK_DESTINATION, "see-all")
            put(ReportingNames.ACT_PAGE_NAME, "home")
            put(ReportingNames.PAGE_TYPE, "home-screen")
        }

    /**
     * Country-check event, sent with the USER_COUNTRY_CHECK activity type. It combines report data
     * with placeholders for the item and destination fields.
     */
    fun buildReport(report: CountryCheckCallReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.USER_COUNTRY_CHECK, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.APP_COUNTRY, report.country)
            put(ReportingNames.APP_GEO_COUNTRY, report.geoCountry)
            put(ReportingNames.APP_LANGUAGE, report.language)
            // Joins app name and version with one space, for example "App" and "5.2" give "App
            // 5.2".
            put(ReportingNames.APP_VERSION, "${report.appName} ${report.appVersion}")
            // Joins the configured brand name with the report country, for example brand "B" and
            // country "DE" give "B DE".
            put(ReportingNames.BRAND_ID, "${bentoConfig.brandName} ${report.country}")
            put(ReportingNames.MOD_NAME, "user-country-check")
            put(ReportingNames.ITEM_POSITION, "no-item")
            put(ReportingNames.LINK_DESTINATION, "no destination")
            // The act page name is the tracker's last report value, not a fixed page, so the event
            // is attributed to whatever page was last recorded.
            put(ReportingNames.ACT_PAGE_NAME, reportValueTrackingManager.lastReportValue)
        }

    /**
     * Details page view. Both the page name and the page type are derived from report.page through
     * pageNameBuilderImpl, so changing how pages are named there changes these values too.
     */
    fun buildReport(report: SimpleDetailsPageSelectedReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            pageNameBuilderImpl.buildDetailsPageName(report.title, report.page),
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // The title goes into PAGE_FRANCHISE, while FRANCHISE and FRANCHISE_ID below still
            // receive the "No Franchise" placeholder.
            put(ReportingNames.PAGE_FRANCHISE, report.title)
            put(ReportingNames.PAGE_TYPE, pageNameBuilderImpl.buildDetailsPageType(report.page))
            put(ReportingNames.CHANNEL, report.channel)
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.FRANCHISE, "No Franchise")
            put(ReportingNames.FRANCHISE_ID, "No Franchise")
            // Search-related fields from report.searchReport are added last, after the page
            // fields.
            putSearchReportParams(report.searchReport)
        }

    /**
     * Tab click on a details page. The act name describes the tab that was clicked, while the act
     * page describes the tab the user was on.
     */
    fun buildReport(report: SimpleDetailsTabClickedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, pageNameBuilderImpl.buildActName(report.clickedPage))
            put(ReportingNames.PAGE_TYPE, "container detail screen")
            put(ReportingNames.LINK_DESTINATION, "no destination")
            // Joins the built act page name and the title with "_". For example, if
            // buildActPageName returns "P" and the title is "T", the value is "P_T". An empty
            // title leaves a trailing "P_".
            put(
                ReportingNames.ACT_PAGE_NAME,
                pageNameBuilderImpl.buildActPageName(report.currentPage) + "_" + report.title
            )
        }

    /**
     * Quick-access button click on a details page.
     */
    fun buildReport(report: QuickAccessButtonClickReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // The action is lowercased with Kotlin's locale-independent lowercase(). For example,
            // accessAction "PLAY" and videoTitle "T" give "clicks on quick access button_play T".
            put(
                ReportingNames.ACT_NAME,
                "clicks on quick access button_${report.accessAction.lowercase()} ${report.videoTitle}"
            )
            put(ReportingNames.PAGE_TYPE, "container detail screen")
            put(ReportingNames.LINK_DESTINATION, report.videoTitle)
            put(ReportingNames.ACT_PAGE_NAME, pageNameBuilderImpl.buildActPageName(report.page))
        }

    /**
     * Season filter change on a details page.
     */
    fun buildReport(report: SimpleSeasonSelectedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // Appends the season as text, for example season 2 gives "clicks on season filter_2".
            put(ReportingNames.ACT_NAME, "clicks on season filter_${report.season}")
            put(ReportingNames.MOD_NAME, "container detail")
            put(ReportingNames.PAGE_TYPE, "container detail screen")
            put(ReportingNames.LINK_DESTINATION, "no destination")
            put(ReportingNames.ACT_PAGE_NAME, pageNameBuilderImpl.buildActPageName(report.page))
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
            put(ReportingNames.ITEM_POSITION, "no-item")
        }

    /**
     * Settings page view. Only fixed strings and the last report value are used; no value from the
     * report appears in the map.
     */
    fun buildReport(report: SettingsPageEntryReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, "settings")
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "settings")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.PAGE_TYPE, "settings screen")
            put(ReportingNames.FRANCHISE, "No Franchise")
            put(ReportingNames.FRANCHISE_ID, "No Franchise")
        }

    /**
     * Watchlist page view, whose page name matches the act page written by
     * ManageWatchlistItemSelectReport.
     */
    fun buildReport(report: WatchlistEnteredReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Manage Watchlist Screen"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "watchlist")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.PAGE_TYPE, "watchlist screen")
            put(ReportingNames.FRANCHISE, "No Franchise")
            put(ReportingNames.FRANCHISE_ID, "No Franchise")
        }

    /**
     * Content grid hub page view. The page name and page type come from the report, while the
     * channel is fixed.
     */
    fun buildReport(report: ContentGridHubEnteredReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "collection landing screen")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.PAGE_TYPE, report.pageType)
            put(ReportingNames.FRANCHISE, "No Franchise")
            put(ReportingNames.FRANCHISE_ID, "No Franchise")
        }

    /**
     * Video page view. It is the richest page-view map here, mixing franchise data, content
     * identifiers, a derived page type, an optional nav id and search fields.
     */
    fun buildReport(report: VideoPageEntryReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "Player")
            // A null franchise id or franchise name falls back to "No Franchise", so both keys are
            // always written.
            put(ReportingNames.FRANCHISE_ID, report.franchiseID ?: "No Franchise")
            put(ReportingNames.FRANCHISE, report.franchise ?: "No Franchise")
            put(ReportingNames.CONTENT_CONTAINER, report.contentContainer)
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            // The page type is not computed here; videoPageEntryReportTypeProvider decides it from
            // the whole report.
            put(ReportingNames.PAGE_TYPE, videoPageEntryReportTypeProvider.providePageType(report))
            // Adds NAV_ID only when report.navId is non-null, with the tracker's last report value
            // as a prefix (see putNavId).
            putNavId(report)
            put(ReportingNames.CONTENT_ID, report.mgid)
            // A null relatedTrayNav is replaced by the "Not Accessed from Related Tray" marker.
            put(ReportingNames.RELATED_TRAY_NAV, report.relatedTrayNav ?: "Not Accessed from Related Tray")
            putSearchReportParams(report.searchReport)
        }

    /**
     * Report built from externally supplied params. It starts from commonParamsForExternalEvents,
     * so no activity type is chosen here; the activity type must come from report.params through
     * the factory.
     */
    fun buildReport(report: WebReport) = reportMapFactory
        .commonParamsForExternalEvents(report.params)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // Unlike most chains, this one adds the entry-page nav id after the apply block. The
            // marker therefore goes in once the previous page name is set.
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
        }
        .addEntryPageNavIdIfNeeded()

    /**
     * A/B test notification, sent with the AB_TEST activity type.
     */
    fun buildReport(report: AbTestNotificationReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.AB_TEST, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // Joins test id and group with ":", for example id "42" and group "B" give "42:B".
            put(ReportingNames.TEST_GROUP, "${report.abTestId}:${report.abTestGroup}")
        }

    /**
     * Attribution data received event. Four values are copied out of the report's raw params map.
     */
    fun buildReport(report: AdjustReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ADJUST_DATA_RECEIVED, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // Each lookup uses the constant's reportingNames string as the key into report.params
            // and writes the value back under the same constant. A missing key yields null. A
            // present value that is not a String makes the as String? cast throw
            // ClassCastException.
            put(ReportingNames.KEY_ADGROUP, report.params[ReportingNames.KEY_ADGROUP.reportingNames] as String?)
            put(ReportingNames.KEY_CAMPAIGN, report.params[ReportingNames.KEY_CAMPAIGN.reportingNames] as String?)
            put(ReportingNames.KEY_CREATIVE, report.params[ReportingNames.KEY_CREATIVE.reportingNames] as String?)
            put(ReportingNames.KEY_NETWORK, report.params[ReportingNames.KEY_NETWORK.reportingNames] as String?)
        }

    /**
     * Cast connect or disconnect action, with fixed item and destination placeholders.
     */
    fun buildReport(report: ChromecastConnectionReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // The act name is chosen by the connection flag, so a single report type covers both
            // directions.
            put(
                ReportingNames.ACT_NAME,
                if (report.isChromecastConnected) "chromecast_connect" else "chromecast_disconnect"
            )
            put(ReportingNames.ACT_PAGE_NAME, report.pageName)
            put(ReportingNames.ITEM_POSITION, "no-item")
            put(ReportingNames.LINK_DESTINATION, "no destination")
            put(ReportingNames.PV, "false")
        }

    /**
     * Cast route selection. Here the flag picks the activity type itself, CAST_SELECTED or
     * CAST_UNSELECTED, instead of an act name, and only PV is added.
     */
    fun buildReport(report: ChromecastSelectRouteReport) = reportMapFactory
        .commonParamsForAppEvents(
            if (report.routeSelected) ReportingValues.ActivityType.CAST_SELECTED else ReportingValues.ActivityType.CAST_UNSELECTED,
            bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
        }

    /**
     * Brand selector click on the home screen.
     */
    fun buildReport(report: BrandClickReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.MOD_NAME, "brand-selector")
            // Row and column are written as given, for example row 2 and column 5 give
            // "row2-item5". Unlike BrandPageReport's index, neither value is shifted by one.
            put(ReportingNames.ITEM_POSITION, "row${report.row}-item${report.column}")
            // The destination is the brand name plus " home", for example brand "X" gives "X
            // home".
            put(ReportingNames.LINK_DESTINATION, "${report.brandName} home")
            put(ReportingNames.ACT_PAGE_NAME, "home")
            put(ReportingNames.ACT_NAME, "clicks on brand selector ${report.brandName}")
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
        }

    /**
     * Brand page view. Its NAV_ID records where the brand was picked.
     */
    fun buildReport(report: BrandPageReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "home")
            put(ReportingNames.FRANCHISE, "No Franchise")
            put(ReportingNames.FRANCHISE_ID, "No Franchise")
            // Chains last report value, brand and a one-based position, because index + 1 turns a
            // zero-based index into a count. For example, last value "home", brand "X" and index 2
            // give "home:X:3:brand-selector".
            put(
                ReportingNames.NAV_ID,
                "${reportValueTrackingManager.lastReportValue}:${report.brand}:${report.index + 1}:brand-selector"
            )
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.PAGE_TYPE, report.pageType)
            putSearchReportParams(report.searchReport)
        }

    /**
     * See-all page view. The page name is "see-all-" plus the module name, for example
     * "see-all-Trending" for module "Trending".
     */
    fun buildReport(report: SeeAllEnteredReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "see-all-${report.moduleName}"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "see-all")
            put(ReportingNames.FRANCHISE, "No Franchise")
            put(ReportingNames.FRANCHISE_ID, "No Franchise")
            // The nav id is the last report value and the module name joined by ":", for example
            // "home:Trending".
            put(ReportingNames.NAV_ID, "${reportValueTrackingManager.lastReportValue}:${report.moduleName}")
            put(ReportingNames.PAGE_TYPE, "see-all-screen")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
        }

    /**
     * App loader page view. The entry-page marker is added after the fixed fields, as for
     * WebReport, so a launch with no nav id yet is tagged "Entry Page".
     */
    fun buildReport(report: SplashScreenEnteredReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "apploader"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PAGE_TYPE, "app loader")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
        }
        .addEntryPageNavIdIfNeeded()

    /**
     * Module impression event. It is sent with the MODULE_IMPRESSION_TRACKING activity type and
     * the fixed page name "Home", and it carries the report's module list and data source.
     */
    fun buildReport(report: ModuleImpressionReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.MODULE_IMPRESSION_TRACKING,
            "Home"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // The modules value is passed through exactly as the report holds it; this class does
            // no formatting of it.
            put(ReportingNames.MODULES, report.modules)
            put(ReportingNames.REC_DATASOURCE, report.dataSource)
        }

    /**
     * Profile selector page view. A null pageName falls back to "Profile Selector Screen".
     */
    fun buildReport(report: ProfileSelectorReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName ?: "Profile Selector Screen"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "D2C")
            put(ReportingNames.VID_FRANCHISE, "No Franchise")
            put(ReportingNames.FRANCHISE_ID, "No Franchise")
            put(ReportingNames.FRANCHISE, "No Franchise")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.PAGE_TYPE, "profiles")
            put(ReportingNames.PV, "true")
        }
        .addEntryPageNavIdIfNeeded()

    /**
     * Profile space page view. It writes the same fields as the selector view, but with a fixed
     * page name.
     */
    fun buildReport(report: ProfileSpaceReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Profile Space Screen"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "D2C")
            put(ReportingNames.VID_FRANCHISE, "No Franchise")
            put(ReportingNames.FRANCHISE_ID, "No Franchise")
            put(ReportingNames.FRANCHISE, "No Franchise")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.PAGE_TYPE, "profiles")
            put(ReportingNames.PV, "true")
        }
        .addEntryPageNavIdIfNeeded()

    /**
     * Profile selection event, carrying the link nav id and the profile number from the report.
     */
    fun buildReport(report: OnProfileSelectedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.PROFILE_SELECTED, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            put(ReportingNames.LINK_NAV_ID, report.linkNavId)
            put(ReportingNames.PROFILE_NUMBER, report.profileNumber)
        }

    /**
     * Generic link event. An anonymous ReportingValueHolder lets the free-form linkName act as the
     * activity type. The same pattern repeats in the profile and preference builders below.
     */
    fun buildReport(report: CommonLinkReport) = reportMapFactory
        .commonParamsForAppEvents(
            object : ReportingValueHolder {
                // The value is read from the report once, when the holder object is created, and
                // is fixed from then on.
                override val reportingValue: String = report.linkName
            },
            bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            // LINK_NAV_ID is written only when the report has one, so a null id leaves the key out
            // instead of storing null.
            if (report.linkNavId != null) {
                put(ReportingNames.LINK_NAV_ID, report.linkNavId)
            }
        }

    /**
     * Dismissal of the paywall during profile creation. FAVORITES gets the fixed "User Skipped".
     * Unlike CommonLinkReport, LINK_NAV_ID is written without a null check.
     */
    fun buildReport(report: CreateProfileDismissPaywallReport) = reportMapFactory
        .commonParamsForAppEvents(
            object : ReportingValueHolder {
                override val reportingValue: String = report.linkName
            },
            bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            put(ReportingNames.FAVORITES, "User Skipped")
            put(ReportingNames.LINK_NAV_ID, report.linkNavId)
        }

    /**
     * Preference-screen paywall dismissal, mirroring the profile case. Here "User Skipped" goes
     * into LEARNING_PREFERENCES.
     */
    fun buildReport(report: LearningPreferencesDismissPaywallReport) = reportMapFactory
        .commonParamsForAppEvents(
            object : ReportingValueHolder {
                override val reportingValue: String = report.linkName
            },
            bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            put(ReportingNames.LEARNING_PREFERENCES, "User Skipped")
            put(ReportingNames.LINK_NAV_ID, report.linkNavId)
        }

    /**
     * Save of learning preferences. The nav id is written only when present, and the chosen
     * preferences come from the report.
     */
    fun buildReport(report: OnLearningPrefsSaveClickedReport) = reportMapFactory
        .commonParamsForAppEvents(
            object : ReportingValueHolder {
                override val reportingValue: String = report.linkName
            },
            bentoConfig.appId,
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            if (report.linkNavId != null) {
                put(ReportingNames.LINK_NAV_ID, report.linkNavId)
            }
            put(ReportingNames.LEARNING_PREFERENCES, report.learningPrefs)
        }

    /**
     * Episode tile click. Its module, page, position and destination strings are all built from
     * the report's series, season and grid coordinates.
     */
    fun buildReport(report: EpisodeClickedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            put(ReportingNames.ACT_NAME, "clicks on ${report.episodeName}")
            // For example, season 3 gives "season 3 carousel".
            put(ReportingNames.MOD_NAME, "season ${report.seasonNumber} carousel")
            put(ReportingNames.ACT_PAGE_NAME, "episodes screen_${report.seriesName}")
            // Row and column are used as given, for example row 1 and column 4 give
            // "row1-column4". Note the "column" wording, where BrandClickReport writes "item".
            put(ReportingNames.ITEM_POSITION, "row${report.row}-column${report.column}")
            // The destination always starts with the fixed "pagefranchise not specified:Full
            // Episode:" prefix followed by the episode name.
            put(
                ReportingNames.LINK_DESTINATION,
                "pagefranchise not specified:Full Episode:${report.episodeName}"
            )
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
            // ITEM_TYPE is the string form of EntityType.EPISODE, so it follows however that enum
            // constant renders as text.
            put(ReportingNames.ITEM_TYPE, EntityType.EPISODE.toString())
        }

    /**
     * Save-profile click. The nav id is written only when non-null, and the favorites come from
     * the report.
     */
    fun buildReport(report: OnSaveProfileClickedReport) = reportMapFactory
        .commonParamsForAppEvents(
            object : ReportingValueHolder {
                override val reportingValue: String = report.linkName
            },
            bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            if (report.linkNavId != null) {
                put(ReportingNames.LINK_NAV_ID, report.linkNavId)
            }
            put(ReportingNames.FAVORITES, report.favorites)
        }

    /**
     * Successful profile save. The activity type comes from report.description, not from a
     * linkName. PROFILE_NUMBER receives profileLimit.
     */
    fun buildReport(report: OnProfileSuccessfullySavedReport) = reportMapFactory
        .commonParamsForAppEvents(
            object : ReportingValueHolder {
                override val reportingValue: String = report.description
            },
            bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            put(ReportingNames.LINK_NAV_ID, report.navId)
            put(ReportingNames.PROFILE_NUMBER, report.profileLimit)
            put(ReportingNames.MODIFIED_PROFILE_ID, report.profileId)
            put(ReportingNames.AVATAR, report.avatar)
            put(ReportingNames.BIRTHDATE, report.birthdate)
            put(ReportingNames.FAVORITES, report.favorites)
        }

    /**
     * Profile removal event, carrying the profile number and the id of the removed profile.
     */
    fun buildReport(report: OnProfileSuccessfullyRemovedReport) = reportMapFactory
        .commonParamsForAppEvents(
            object : ReportingValueHolder {
                override val reportingValue: String = report.linkName
            },
            bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            put(ReportingNames.LINK_NAV_ID, report.linkNavId)
            put(ReportingNames.PROFILE_NUMBER, report.profileNumber)
            put(ReportingNames.MODIFIED_PROFILE_ID, report.modifiedProfileID)
        }

    /**
     * Avatar edit event. Unlike the other profile builders, it writes no LINK_NAV_ID.
     */
    fun buildReport(report: PavAvatarEditedReport) = reportMapFactory
        .commonParamsForAppEvents(
            object : ReportingValueHolder {
                override val reportingValue: String = report.linkName
            },
            bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            put(ReportingNames.PROFILE_NUMBER, report.profileNumber)
            put(ReportingNames.AVATAR, report.avatar)
            put(ReportingNames.MODIFIED_PROFILE_ID, report.modifiedProfileID)
        }

    /**
     * Cross-authentication sign-in success, recording where the subscription was bought.
     */
    fun buildReport(report: CrossAuthSignInSuccessLinkReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.CROSS_AUTH_SIGN_IN_SUCCESS,
            bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            put(ReportingNames.PURCHASED_FROM, report.subPurchasedFrom)
        }

    /**
     * Cross-authentication sign-in failure, recording the subscription store.
     */
    fun buildReport(report: CrossAuthSignInFailLinkReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.CROSS_AUTH_SIGN_IN_FAIL,
            bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            put(ReportingNames.SUBSCRIPTION_STORE, report.subscriptionStore)
        }

    /**
     * User details event. PROFILE_NUMBER receives the report's profile count.
     */
    fun buildReport(report: UserDetailsReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.USER_DETAILS_REPORT, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            put(ReportingNames.PROFILE_NUMBER, report.profileCount)
        }

    /**
     * Privacy button click. Every field is a fixed string, and no value from the report is used.
     */
    fun buildReport(report: PrivacyButtonClickedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "clicks on privacy button")
            put(ReportingNames.MOD_NAME, "bottom-nav")
            put(ReportingNames.PV, "false")
            put(ReportingNames.LINK_DESTINATION, "bala policy")
            put(ReportingNames.ACT_PAGE_NAME, "home")
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
        }

    /**
     * Device-concurrency page view. NAV_ID is the report's navId as is, with no last-report-value
     * prefix.
     */
    fun buildReport(report: DeviceConcurrencyEnteredReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "Account Management")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.PAGE_TYPE, "Sign In")
            put(ReportingNames.FRANCHISE, "No Franchise")
            put(ReportingNames.FRANCHISE_ID, "No Franchise")
            put(ReportingNames.NAV_ID, report.navId)
        }

    /**
     * Winback page view. All six winback builders send "Subscription Winback Screen" as the second
     * factory argument and replace a null campaign with "no-campaign". Only this one records
     * PREV_PAGE_NAME.
     */
    fun buildReport(report: WinbackEnteredReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Subscription Winback Screen"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "D2C")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.PAGE_TYPE, "Subscription Funnel")
            put(ReportingNames.CAMPAIGN, report.campaign ?: "no-campaign")
        }

    /**
     * Winback subscribe selection, sent as D2C_AUTH_START.
     */
    fun buildReport(report: WinbackSubscribeSelectedReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.D2C_AUTH_START,
            "Subscription Winback Screen"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "D2C")
            put(ReportingNames.PAGE_TYPE, "Subscription Funnel")
            put(ReportingNames.CAMPAIGN, report.campaign ?: "no-campaign")
        }

    /**
     * Winback subscribe click, sent as an ACTION. Unlike most actions, it passes the winback page
     * name instead of bentoConfig.appId.
     */
    fun buildReport(report: WinbackSubscribeClickedActionReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, "Subscription Winback Screen")
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "Start Trial Now")
            put(ReportingNames.ACT_PAGE_NAME, "Subscription Winback Screen")
            put(ReportingNames.CAMPAIGN, report.campaign ?: "no-campaign")
        }

    /**
     * Winback skip, sent as D2C_AUTH_SKIP, with the fixed "No Thanks" act name.
     */
    fun buildReport(report: WinbackSkipForNowSelectedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.D2C_AUTH_SKIP, "Subscription Winback Screen")
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "No Thanks")
            put(ReportingNames.CHANNEL, "D2C")
            put(ReportingNames.ACT_PAGE_NAME, "Subscription Winback Screen")
            put(ReportingNames.PAGE_TYPE, "Subscription Funnel")
            put(ReportingNames.CAMPAIGN, report.campaign ?: "no-campaign")
        }

    /**
     * Winback purchase success, sent as D2C_AUTH_COMPLETE.
     */
    fun buildReport(report: WinbackPurchaseSuccesfulReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.D2C_AUTH_COMPLETE,
            "Subscription Winback Screen"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "D2C")
            put(ReportingNames.PAGE_TYPE, "Subscription Funnel")
            put(ReportingNames.CAMPAIGN, report.campaign ?: "no-campaign")
        }

    /**
     * Winback purchase failure, sent as TVE_D2C_ERROR with the same channel, page type and
     * campaign fields as the success case.
     */
    fun buildReport(report: WinbackPurchaseFailedReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.TVE_D2C_ERROR,
            "Subscription Winback Screen"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "D2C")
            put(ReportingNames.PAGE_TYPE, "Subscription Funnel")
            put(ReportingNames.CAMPAIGN, report.campaign ?: "no-campaign")
        }

    /**
     * Error page view. The error page, error type and provider name are copied from the report.
     */
    fun buildReport(errorPageReport: ErrorReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, errorPageReport.pageName)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ERROR_PAGE, errorPageReport.errorPage)
            put(ReportingNames.ERROR_TYPE, errorPageReport.errorType)
            put(ReportingNames.TVE_MVPD, errorPageReport.providerName)
        }

    /**
     * Device removal action. report.currentPage is used both as the factory's page argument and as
     * ACT_PAGE_NAME.
     */
    fun buildReport(report: DeviceConcurrencyRemoveReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, report.currentPage)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, report.actName)
            put(ReportingNames.MOD_NAME, "device management")
            put(ReportingNames.PV, "false")
            put(ReportingNames.LINK_DESTINATION, "no destination")
            put(ReportingNames.ACT_PAGE_NAME, report.currentPage)
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
        }

    /**
     * Alert page view. The franchise fields are written by putFranchiseParams from the report's
     * franchise and id.
     */
    fun buildReport(report: AlertReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            putFranchiseParams(report.franchise, report.franchiseId)
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            // A null channel falls back to "D2C".
            put(ReportingNames.CHANNEL, report.channel ?: "D2C")
            put(ReportingNames.PAGE_TYPE, "alert")
        }
        .addEntryPageNavIdIfNeeded()

    /**
     * Player skip-back click. Further fields come from report.parameters, which are added after
     * ACT_NAME.
     */
    fun buildReport(report: PlayerRewindClickedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "clicks on player_skip_backward")
            putAdditionalParameters(report.parameters)
        }

    /**
     * Player skip-forward click, built the same way as the rewind report.
     */
    fun buildReport(report: PlayerFastForwardClickedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "clicks on player_skip_forward")
            putAdditionalParameters(report.parameters)
        }

    /**
     * Scrubber bar click, built the same way as the other player controls.
     */
    fun buildReport(report: PlayerScrubberBarClickedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "clicks on player_scrubber_bar")
            putAdditionalParameters(report.parameters)
        }

    /**
     * Up-next overlay shown. ACT_NAME comes from the report's trigger. The extra parameters are
     * added before the fixed module and placeholder fields.
     */
    fun buildReport(report: UpNextOverlayDisplayedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, report.trigger)
            putAdditionalParameters(report.parameters)
            put(ReportingNames.MOD_NAME, "Up Next Module")
            put(ReportingNames.LINK_DESTINATION, "no destination")
            put(ReportingNames.ITEM_POSITION, "no-position")
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
            put(ReportingNames.REC_DATASOURCE, "Up Next")
        }

    /**
     * Up-next overlay dismissed. Its extra fields come from report.params, a differently named
     * property from the displayed report's parameters.
     */
    fun buildReport(report: UpNextOverlayDismissedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "up next dismissed")
            putAdditionalParameters(report.params)
            put(ReportingNames.MOD_NAME, "Up Next Module")
            put(ReportingNames.LINK_DESTINATION, "no destination")
            put(ReportingNames.ITEM_POSITION, "no-position")
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
            put(ReportingNames.REC_DATASOURCE, "Up Next")
        }

    /**
     * Upsell end card shown. The act name comes from the trigger, and the act page name comes from
     * the report.
     */
    fun buildReport(report: UpSellPlayerDisplayedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, report.trigger)
            put(ReportingNames.MOD_NAME, "End Card")
            put(ReportingNames.MODULES, "Upsell Module")
            put(ReportingNames.LINK_DESTINATION, "no destination")
            put(ReportingNames.ITEM_POSITION, "no-position")
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
            put(ReportingNames.REC_DATASOURCE, "Upsell")
            put(ReportingNames.ACT_PAGE_NAME, report.actPageName)
        }

    /**
     * Upsell end card dismissed. It writes the fixed "up next dismissed" act name and the same
     * fixed module fields as the displayed case.
     */
    fun buildReport(report: UpSellPlayerDismissedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "up next dismissed")
            put(ReportingNames.MOD_NAME, "End Card")
            put(ReportingNames.MODULES, "Upsell Module")
            put(ReportingNames.LINK_DESTINATION, "no destination")
            put(ReportingNames.ITEM_POSITION, "no-position")
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
            put(ReportingNames.REC_DATASOURCE, "Upsell")
            put(ReportingNames.ACT_PAGE_NAME, report.actPageName)
        }

    /**
     * Upsell end card button click.
     */
    fun buildReport(report: UpSellPlayerCTAReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // A null url is replaced by "no destination".
            put(ReportingNames.LINK_DESTINATION, report.url ?: "no destination")
            put(ReportingNames.REC_DATASOURCE, "Upsell")
            put(ReportingNames.MOD_NAME, "End Card")
            put(ReportingNames.MODULES, "Upsell Module")
            put(ReportingNames.ACT_NAME, "clicks on paramount+ button")
            put(ReportingNames.ACT_PAGE_NAME, report.actPageName)
        }

    /**
     * Up-next recommendation click.
     */
    fun buildReport(report: RecommendationItemClickedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // The entity type is appended, for example "episode" gives "clicks on up next_Up Next
            // Module_episode".
            put(ReportingNames.ACT_NAME, "clicks on up next_Up Next Module_${report.entityType}")
            // A null recommendation source becomes "no-recommendation-set".
            put(ReportingNames.REC_DATASOURCE, report.recdataSource ?: "no-recommendation-set")
            put(ReportingNames.MODULES, "Up Next Module")
            put(ReportingNames.MOD_NAME, "Up Next Module")
            // The destination is the next act page name, or "no destination" when that is null.
            put(ReportingNames.LINK_DESTINATION, report.nextActPageName ?: "no destination")
            // The position is always reported as row 1, for example itemPosition 4 gives
            // "row1-item4". A null position gives "no-position".
            put(ReportingNames.ITEM_POSITION, report.itemPosition?.let { "row1-item${it}" } ?: "no-position")
            put(ReportingNames.ACT_PAGE_NAME, report.actPageName)
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
        }

    /**
     * Continue-watching click. Only a fixed act name is added.
     */
    fun buildReport(report: PlayerContinueWatchingClickedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "clicks on next button")
        }

    /**
     * Audio-track change. Further fields come from report.parameters.
     */
    fun buildReport(report: PlayerAudioTrackSelectedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "clicks on player_audio_language_change")
            putAdditionalParameters(report.parameters)
        }

    /**
     * Subtitle-track change. Further fields come from report.parameters.
     */
    fun buildReport(report: PlayerSubtitlesTrackSelectedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "clicks on player_subtitle_change")
            putAdditionalParameters(report.parameters)
        }

    /**
     * Animation event, sent with the ANIMATION activity type.
     */
    fun buildReport(report: AnimationButtonClickedReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ANIMATION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            // Joins the animation id and the current app-context nav id with ":". A null nav id
            // becomes an empty string through orEmpty, so animation id "intro" with no nav id
            // gives "intro:".
            put(
                ReportingNames.ANIMATION_DETAIL,
                "${report.animationId}:${bentoController.getAppContextData().navId.orEmpty()}"
            )
        }

    /**
     * Cast connection failure alert page view. Every value is fixed apart from the last report
     * value.
     */
    fun buildReport(report: ChromecastConnectErrorReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Chrome Cast Failed to Connect Alert"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "D2C")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.PV, "true")
            put(ReportingNames.PAGE_TYPE, "alert")
        }

    /**
     * Privacy page view. It writes the same page name, page type and channel as
     * PrivacyMenuPageEnteredReport, so the two views give identical maps.
     */
    fun buildReport(report: PrivacyPageEnteredReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Privacy Pages"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PAGE_TYPE, "Privacy Pages")
            put(ReportingNames.CHANNEL, "Privacy")
            put(ReportingNames.PV, "true")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
        }

    /**
     * Privacy hub page view. It shares the "Privacy Pages" page type but uses the "settings"
     * channel.
     */
    fun buildReport(report: PrivacyHubPageEnteredReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Privacy Hub"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PAGE_TYPE, "Privacy Pages")
            put(ReportingNames.CHANNEL, "settings")
            put(ReportingNames.PV, "true")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
        }

    /**
     * TV settings page view. PAGE_TYPE uses the hyphenated "settings-screen". getSettingsPage and
     * SettingsPageEntryReport write "settings screen", so these are two distinct values.
     */
    fun buildReport(report: TvSettingsPageReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PAGE_TYPE, "settings-screen")
            put(ReportingNames.CHANNEL, "settings")
            put(ReportingNames.PV, "true")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
        }

    /**
     * Privacy menu page view, with the same fixed values as the privacy page view.
     */
    fun buildReport(report: PrivacyMenuPageEnteredReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Privacy Pages"
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PAGE_TYPE, "Privacy Pages")
            put(ReportingNames.CHANNEL, "Privacy")
            put(ReportingNames.PV, "true")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
        }

    /**
     * Legal document page view. The page name comes from the report and the channel is fixed to
     * "Legal".
     */
    fun buildReport(report: LegalDocumentReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "Legal")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.PV, "true")
            put(ReportingNames.PAGE_TYPE, "legal page")
        }

    /**
     * Contact support page. The whole map comes from getSettingsPage with this page name, and the
     * two shared field adders are then applied to the result.
     */
    fun buildReport(report: ContactSupportReport) =
        getSettingsPage("Contact Support")
            .also(::addSubscriptionFields)
            .also(::addAppContextFields)

    /**
     * Closed captioning page, built through getSettingsPage in the same way.
     */
    fun buildReport(report: ClosedCaptionesReport) =
        getSettingsPage("Closed Captioning")
            .also(::addSubscriptionFields)
            .also(::addAppContextFields)

    /**
     * Page entered for unlocking content, built through getSettingsPage under the "TVE Provider"
     * name.
     */
    fun buildReport(report: UnlockAllContentScreenEnteredReport) =
        getSettingsPage("TVE Provider")
            .also(::addSubscriptionFields)
            .also(::addAppContextFields)

    /**
     * FAQ page, built through getSettingsPage.
     */
    fun buildReport(report: FAQReport) =
        getSettingsPage("FAQ Helpshift")
            .also(::addSubscriptionFields)
            .also(::addAppContextFields)

    /**
     * GDPR page, built through getSettingsPage.
     */
    fun buildReport(report: GDPRReport) =
        getSettingsPage("GDPR")
            .also(::addSubscriptionFields)
            .also(::addAppContextFields)

    /**
     * Upsell exit modal page view. Its page name "upsell-exit-modal" is also the prefix of
     * UpSellPromoButtonReport's link nav id.
     */
    fun buildReport(report: UpSellReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, "upsell-exit-modal")
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "true")
            put(ReportingNames.CHANNEL, "upsell")
            put(ReportingNames.FRANCHISE, "No Franchise")
            put(ReportingNames.FRANCHISE_ID, "No Franchise")
            put(ReportingNames.PAGE_TYPE, "upsell")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
        }

    /**
     * Promo button click on the upsell modal, sent with the TRY_PARAMOUNTPLUS_BUTTON_CLICK
     * activity type.
     */
    fun buildReport(report: UpSellPromoButtonReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.TRY_PARAMOUNTPLUS_BUTTON_CLICK, bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PV, "false")
            // The fixed link nav id starts with the same "upsell-exit-modal" page name that
            // UpSellReport uses for the modal view.
            put(ReportingNames.LINK_NAV_ID, "upsell-exit-modal:try paramount+ button")
            // EXIT_DESTINATION records the report's deeplink.
            put(ReportingNames.EXIT_DESTINATION, report.deeplink)
        }

    /**
     * Watchlist button action outside the details page.
     */
    fun buildReport(report: WatchlistReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.ACTION, bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.MOD_NAME, "watchlist")
            put(ReportingNames.ACT_NAME, "clicks on watchlist buttons")
            // Joins the action name and title with "|", for example actionName "a" and title "T"
            // give "a|T".
            put(ReportingNames.WATCHLIST, "${report.action.actionName}|${report.title}")
            put(ReportingNames.ACT_PAGE_NAME, report.actPageName)
        }

    /**
     * Watchlist button on a details page. Its act page name is built like
     * SimpleDetailsTabClickedReport's, from the tab and the title.
     */
    fun buildReport(report: DetailsWatchlistReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.ACTION, bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "clicks on watchlist buttons")
            put(ReportingNames.WATCHLIST, "${report.action.actionName}|${report.title}")
            put(
                ReportingNames.ACT_PAGE_NAME,
                pageNameBuilderImpl.buildActPageName(report.tab) + "_" + report.title
            )
        }

    /**
     * Collection item click. The act page name is built by createDetailsPageNameForTitle from the
     * report's page and collection title.
     */
    fun buildReport(report: CollectionItemClickReport) = reportMapFactory
        .commonParamsForAppEvents(
            ReportingValues.ActivityType.ACTION,
            bentoConfig.appId
        )
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, "clicks on ${report.title}")
            put(ReportingNames.MOD_NAME, "Collection Grid")
            put(ReportingNames.ACT_PAGE_NAME, createDetailsPageNameForTitle(report.page, report.collectionTitle))
        }

    /**
     * Highlight overlay page view, with the same franchise placeholders and PV as the profile page
     * views. An entry-page marker is added last.
     */
    fun buildReport(report: HighlightOverlayReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.CHANNEL, "D2C")
            put(ReportingNames.VID_FRANCHISE, "No Franchise")
            put(ReportingNames.FRANCHISE_ID, "No Franchise")
            put(ReportingNames.FRANCHISE, "No Franchise")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.PAGE_TYPE, "alert")
            put(ReportingNames.PV, "true")
        }
        .addEntryPageNavIdIfNeeded()

    /**
     * Still-watching prompt action. ACT_NAME and ACT_PAGE_NAME come from the report, and the
     * remaining fields are fixed placeholders.
     */
    fun buildReport(report: StillWatchingReport) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.ACT_NAME, report.trigger)
            put(ReportingNames.ACT_PAGE_NAME, report.actPageName)
            put(ReportingNames.MOD_NAME, "video player")
            put(ReportingNames.LINK_DESTINATION, "no destination")
            put(ReportingNames.ITEM_POSITION, "no-position")
            put(ReportingNames.TEMPLATE_TYPE, "no-template")
        }

    /**
     * Shared base for the settings-style pages. The page name is both the factory's page argument
     * and an explicit PAGE_NAME field. PAGE_TYPE is "settings screen" and ENTRY_LOCATION is
     * "Settings Screen".
     */
    private fun getSettingsPage(pageName: String) = reportMapFactory
        .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, pageName)
        .also(::addSubscriptionFields)
        .also(::addAppContextFields)
        .apply {
            put(ReportingNames.PAGE_NAME, pageName)
            put(ReportingNames.CHANNEL, "settings")
            put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(ReportingNames.PV, "true")
            put(ReportingNames.PAGE_TYPE, "settings screen")
            put(ReportingNames.ENTRY_LOCATION, "Settings Screen")
        }

    // Marks the report as an entry page when no navigation id is known yet.
    private fun ReportMap.addEntryPageNavIdIfNeeded() = apply {
        // isNullOrEmpty treats both a null nav id and an empty one as "no navigation yet". The app
        // context is read at the moment this extension runs.
        if (bentoController.getAppContextData().navId.isNullOrEmpty()) {
            // When a nav id is already present, NAV_ID is left as the chain set it.
            put(ReportingNames.NAV_ID, "Entry Page")
        }
    }

    /**
     * Joins the carousel name, the word "carousel" and the last ":"-separated segment of the id.
     * For example, "Top Picks" and "a:b:c9" give "Top Picks carousel_c9".
     */
    private fun getCarouselModName(carouselName: String, carouselMgid: String): String {
        // An id with no ":" is used whole, because split then returns one element. An id ending in
        // ":" has an empty last segment, so "a:b:" gives "Top Picks carousel_".
        return "$carouselName carousel" + "_" + carouselMgid.split(":").last()
    }

    /**
     * Writes NAV_ID as the tracker's last report value and the report's navId joined by ":", for
     * example "home" and "row2" give "home:row2".
     */
    private fun ReportMap.putNavId(report: VideoPageEntryReport) = apply {
        // Only null is checked, so an empty navId still writes a value ending in ":", such as
        // "home:".
        if (report.navId != null)
            put(
                ReportingNames.NAV_ID,
                "${reportValueTrackingManager.lastReportValue}:${report.navId}"
            )
    }
}
