/*
 * Turns a bottom-navigation click into analytics. A single public entry point,
 * onNavigationItemClicked, maps the BottomNavAction to several string forms, updates the nav id
 * and sends two reports through the shared Tracker. The three mapping functions use when
 * expressions with no else branch, so BottomNavAction must be sealed. Adding a new action subtype
 * will not compile until all three mappers handle it. The last report value from
 * reportValueTrackingManager is read twice per click: once for the nav id and once for the
 * selection report's position.
 */
package com.sybenia.android.neutron.bottom.navigation.reporting

import com.sybenia.android.neutron.bottom.navigation.BottomNavAction
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.getScreen
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EnhancedNavMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import javax.inject.Inject

/**
 * Used both as the event name of the selection report and, written out literally, inside the nav
 * id string.
 */
private const val ENHANCED_NAV = "enhanced-nav"

class BottomNavReporter @Inject constructor(
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val edenPageReportTrackingManager: EdenPageReportProvider,
    private val tracker: Tracker,
    private val appConfigHolder: ReferenceHolder<AppConfiguration>
) {
    /**
     * Produces the item name for the clicked report. It differs from getBentoButtonId only for
     * ClickEnhancedLiveTV, which becomes "live_tv" here and "enhanced_live_tv" there. ClickBrowse
     * and ClickEnhancedBrowse share "browse".
     */
    private fun getEdenButtonId(edenButtonId: BottomNavAction): String {
        return when (edenButtonId) {
            is BottomNavAction.ClickHome -> "home"
            is BottomNavAction.ClickSearch -> "search"
            is BottomNavAction.ClickSettings -> "settings"
            is BottomNavAction.ClickAccount -> "account"
            is BottomNavAction.ClickPrivacy -> "privacy"
            is BottomNavAction.ClickGrownups -> "grownups"
            is BottomNavAction.ClickWatchlist -> "watchlist"
            is BottomNavAction.ClickEnhancedBrowse, is BottomNavAction.ClickBrowse -> "browse"
            is BottomNavAction.ClickEnhancedLiveTV -> "live_tv"
        }
    }

    /**
     * Produces the button id used both in the nav id and in the selection report's description,
     * for example "home button".
     */
    private fun getBentoButtonId(bentoButtonId: BottomNavAction): String {
        return when (bentoButtonId) {
            is BottomNavAction.ClickHome -> "home"
            is BottomNavAction.ClickSearch -> "search"
            is BottomNavAction.ClickSettings -> "settings"
            is BottomNavAction.ClickAccount -> "account"
            is BottomNavAction.ClickPrivacy -> "privacy"
            is BottomNavAction.ClickGrownups -> "grownups"
            is BottomNavAction.ClickWatchlist -> "watchlist"
            is BottomNavAction.ClickEnhancedBrowse, is BottomNavAction.ClickBrowse -> "browse"
            is BottomNavAction.ClickEnhancedLiveTV -> "enhanced_live_tv"
        }
    }

    /**
     * The mixed-case labels are lowercased at the end, so ClickBrowse becomes "browse all" and
     * ClickHome becomes "home".
     */
    private fun getBentoDestination(bentoDestination: BottomNavAction): String {
        return when (bentoDestination) {
            is BottomNavAction.ClickHome -> "Home"
            is BottomNavAction.ClickSearch -> "Search"
            is BottomNavAction.ClickSettings -> "Settings"
            is BottomNavAction.ClickAccount -> "account"
            is BottomNavAction.ClickPrivacy -> "Privacy"
            is BottomNavAction.ClickGrownups -> "grownups"
            is BottomNavAction.ClickWatchlist -> "watchlist"
            is BottomNavAction.ClickEnhancedBrowse, is BottomNavAction.ClickBrowse -> "Browse All"
            is BottomNavAction.ClickEnhancedLiveTV -> "enhanced_live_tv"
        }.lowercase()
    }

    /**
     * Sets the nav id first, then sends the clicked report, then sends the selection report. Each
     * call reads its own mapping of the same action.
     */
    fun onNavigationItemClicked(action: BottomNavAction) {
        setNavId(getBentoButtonId(action))
        reportItemClicked(action.index, getEdenButtonId(action), getScreenRef(action))
        reportNavigationItemSelection(action)
    }

    /**
     * The reason is built from a zero-based index. Index 0 gives "column1-item1", and index 2
     * gives "column3-item1".
     */
    private fun reportNavigationItemSelection(action: BottomNavAction) {
        tracker.report(
            NavigationItemSelectReport(
                eventName = ENHANCED_NAV,
                destination = getBentoDestination(action),
                reason = "column" + (action.index + 1) + "-item1",
                position = reportValueTrackingManager.lastReportValue,
                description = "${getBentoButtonId(action)} button"
            )
        )
    }

    /**
     * The item's position travels in the metadata as a string.
     */
    private fun reportItemClicked(itemIndex: Int, item: String, screenRef: String?) {
        // The page view comes from the Eden provider at the moment of the click. The screen
        // reference in the metadata is null for every action except Home and Search.
        tracker.report(
            NavigationClickedReport(
                pageView = edenPageReportTrackingManager.getPageReport(),
                elementRef = UiElement.NavigationItem(itemClicked = item),
                metadata = EnhancedNavMetadata(itemIndex.toString(), screenRef)
            )
        )
    }

    /**
     * With button id "search", the result is the last report value followed by
     * ":enhanced-nav:search".
     */
    private fun setNavId(buttonId: String) {
        navIdParamUpdater.setNavId("${reportValueTrackingManager.lastReportValue}:enhanced-nav:$buttonId")
    }

    /**
     * Reads the current app configuration on every call. The result is null for actions other than
     * Home and Search, and also when getScreen finds no matching screen, because of the ?.id.
     */
    private fun getScreenRef(action: BottomNavAction): String? {
        val screens = appConfigHolder.get().screensConfiguration.screens
        return when (action) {
            is BottomNavAction.ClickHome -> getScreen(screens, ScreenType.HOME)
            is BottomNavAction.ClickSearch -> getScreen(screens, ScreenType.SEARCH)
            else -> null
        }?.id
    }
}
