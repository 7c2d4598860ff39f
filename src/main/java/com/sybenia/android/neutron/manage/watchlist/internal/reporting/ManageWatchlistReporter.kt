/*
 * Sends analytics events for the manage-watchlist screen. At construction it finds the watchlist
 * screen in the app configuration and builds one page-data object. Every navigation-click report
 * uses that object as its source page, and so does the page-view report exposed through the
 * provider contract. Each event method sends one or two reports to the tracker. Opening details
 * also sets the nav id first and attaches the details page as the destination.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.reporting

import com.sybenia.android.neutron.manage.watchlist.internal.RemoveItemsQuantityType
import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.getScreen
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.WatchlistAction
import com.quadafen.playplex.reporting.WatchlistReport
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.eden.WatchlistMetadata
import com.quadafen.playplex.reporting.pageinfo.ManageWatchlistPageInfo
import com.quadafen.playplex.reporting.reports.ManageWatchlistItemSelectReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.page.WatchlistEnteredReport
import java.util.Locale
import javax.inject.Inject

class ManageWatchlistReporter @Inject constructor(
        private val pageViewReporter: PageViewReporter,
        private val tracker: Tracker,
        private val navIdParamUpdater: NavIdParamUpdater,
        private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
        appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : PageViewReportProvider {

    /**
     * Shared source page for all click reports; screenRef is null when the configuration has no
     * watchlist screen.
     */
    val edenPageData: EdenPageData
    override val pageViewReport: PageViewReport

    init {
        // The configuration is read once here, so a later change to it does not alter the page
        // data.
        val screen = getScreen(appConfigurationHolder.get().screensConfiguration.screens, ScreenType.WATCHLIST)
        edenPageData = EdenPageData("manage-watchlist", screenRef = screen?.id)
        // The inner PageViewReport is the reporting-library type, which is wrapped by the bento
        // PageViewReport of the same name.
        pageViewReport = PageViewReport(
                report = WatchlistEnteredReport(),
                pageInfo = ManageWatchlistPageInfo(),
                pageViewReport = com.quadafen.playplex.reporting.reports.PageViewReport(edenPageData)
        )
    }

    /**
     * Sends two reports: a watchlist action whose title comes from getTitle, and a delete click
     * under edit metadata that carries the given mgids, which may be null.
     */
    fun onRemoveButtonPressed(action: WatchlistAction, removeItemsQuantityType: RemoveItemsQuantityType, mgidsToReport: List<String>?) {
        tracker.report(WatchlistReport(action, getTitle(removeItemsQuantityType), "Manage Watchlist Screen"))
        tracker.report(NavigationClickedReport(
                edenPageData, UiElement.NavigationItem(itemClicked = "delete"), WatchlistMetadata(
                "edit",
                "delete",
                mgidsToReport
        )
        ))
    }

    fun onBackPressed() {
        tracker.report(NavigationClickedReport(edenPageData, UiElement.NavigationItem(itemClicked = "back")))
    }

    fun onEnterEditMode() {
        tracker.report(NavigationClickedReport(edenPageData, UiElement.NavigationItem(itemClicked = "edit")))
    }

    fun onExitEditMode() {
        tracker.report(NavigationClickedReport(edenPageData, UiElement.NavigationItem(itemClicked = "stop-editing")))
    }

    fun onOpenDetailsPressed(row: Int, column: Int, item: CoreModel) {

        // Set before the reports are sent; for an item titled Foo the nav id becomes "Manage
        // Watchlist Screen:play_Foo".
        navIdParamUpdater.setNavId("Manage Watchlist Screen:play_${item.title}")

        // For row 2 and column 3 the position reads "row_2-item_3"; the entity type name is
        // lowercased using the device's default locale.
        tracker.report(ManageWatchlistItemSelectReport(
                destination = item.title,
                position = "row_$row-item_$column",
                itemName = item.title,
                itemType = item.entityType.name.lowercase(Locale.getDefault())
        ))
        // The destination page view is built from the details page data of the same item, which
        // links this click to the screen it opens.
        tracker.report(NavigationClickedReport(
                edenPageData,
                UiElement.NavigationItem(itemClicked = item.mgid),
                destinationPageView = com.quadafen.playplex.reporting.reports.PageViewReport(detailsEdenPageDataFactory.create(item)),
        ))
    }

    /**
     * Select and deselect send the same click on the item's mgid and differ only in the action of
     * the edit metadata.
     */
    fun onSelectItem(item: CoreModel) {
        tracker.report(NavigationClickedReport(
                edenPageData,
                UiElement.NavigationItem(itemClicked = item.mgid),
                WatchlistMetadata(
                        "edit",
                        "select"
                )
        ))
    }

    fun onDeselectItem(item: CoreModel) {
        tracker.report(NavigationClickedReport(
                edenPageData,
                UiElement.NavigationItem(itemClicked = item.mgid),
                WatchlistMetadata(
                        "edit",
                        "deselect"
                )
        ))
    }

    /**
     * Within this class the page view is fired only here, after a dialog closes.
     */
    fun onDialogDismissed() {
        pageViewReporter.firePageView(pageViewReport)
    }

    /**
     * SingleItem yields its own title and MultipleItems the fixed word "Multiple"; NoItems reaches
     * the else branch and yields an empty title.
     */
    private fun getTitle(removeItemsQuantityType: RemoveItemsQuantityType): String = when (removeItemsQuantityType) {
        is RemoveItemsQuantityType.SingleItem -> removeItemsQuantityType.title
        is RemoveItemsQuantityType.MultipleItems -> "Multiple"
        else -> ""
    }
}
