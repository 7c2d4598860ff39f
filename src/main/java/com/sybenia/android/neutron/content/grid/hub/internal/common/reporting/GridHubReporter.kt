/*
 * Shared reporting for grid hub screens: turns item clicks and back presses into analytics reports
 * and re-fires the page view when a dialog closes. Each click handler first updates the nav id
 * through the updater, then sends reports to the tracker: a bento-style select report for item
 * clicks, and an eden navigation report for both clicks and back presses. The page name and eden
 * page data are fixed at construction and reused for every report, so subclasses pass them up
 * once.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.common.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.model.getPromoParentMgid
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.ContentGridHubPageInfo
import com.quadafen.playplex.reporting.reports.ContentGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.page.ContentGridHubEnteredReport
import java.util.Locale

open class GridHubReporter(
    private val pageViewReporter: PageViewReporter,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    protected val bentoPageName: String,
    edenPageData: EdenPageData
) : PageViewReportProvider {

    /**
     * Public so subclasses and callers reuse the same page data across every report.
     */
    val edenPageData: EdenPageData = edenPageData

    /**
     * Built once from the constructor arguments. Every read returns this same instance.
     */
    override val pageViewReport = PageViewReport(
        ContentGridHubEnteredReport(bentoPageName, "collection landing screen"),
        ContentGridHubPageInfo(bentoPageName),
        pageViewReport = com.quadafen.playplex.reporting.reports.PageViewReport(edenPageData)
    )

    fun onItemClick(
        module: Module,
        item: CoreModel,
        displayImage: Image?,
        columnCount: Int,
        index: Int
    ) {
        // Converts a flat grid position to a row and column; for example, index 7 with 3 columns
        // gives row 2, column 1. A columnCount of zero throws ArithmeticException.
        val rowIndex = index / columnCount
        val columnIndex = index % columnCount
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(bentoPageName, "play_${item.title}"))

        tracker.report(
            ContentGridHubItemSelectReport(
                bentoPageName,
                item.title,
                "row_$rowIndex-item_$columnIndex",
                item.title,
                item.entityType.name.lowercase(Locale.getDefault())
            )
        )

        // The destination page data comes from the details factory for the clicked item, and
        // imageMGID is null when no display image is passed.
        tracker.report(
            NavigationClickedReport(
                edenPageData,
                UiElement.NavigationCarousel(
                    item.mgid,
                    module.mgid,
                    item.getPromoParentMgid()
                ),
                CarouselMetadata(
                    row = rowIndex,
                    col = columnIndex,
                    imageMGID = displayImage?.mgid,
                    carouselTitle = module.title
                ),
                detailsEdenPageDataFactory.create(item)
            )
        )
    }

    /**
     * Re-sends the same pageViewReport instance that was built at construction.
     */
    fun onDialogDismissed() {
        pageViewReporter.firePageView(pageViewReport)
    }

    /**
     * isNativeBack only changes the eden item name, "native-back" for true and "back" otherwise;
     * the bento nav id is "Back Button" either way.
     */
    fun onBackPressed(isNativeBack: Boolean = false) {
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(bentoPageName, "Back Button"))
        tracker.report(
            NavigationClickedReport(
                edenPageData,
                UiElement.NavigationItem(itemClicked = if (isNativeBack) "native-back" else "back")
            )
        )
    }
}
