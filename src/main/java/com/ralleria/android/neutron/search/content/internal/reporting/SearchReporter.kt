/*
 * Sends search screen analytics to the tracker. Search state reports are forwarded exactly as
 * given. Back presses and item clicks become navigation click reports built on one shared page
 * view report for the content, search and results sections.
 */
package com.ralleria.android.neutron.search.content.internal.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.SearchReport
import javax.inject.Inject

internal class SearchReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater
) {
    fun onReportSearchState(searchReport: SearchReport) {
        tracker.report(searchReport)
    }

    fun onBackPressed() {
        // The nav id is set before the report is sent, so it is already updated when the tracker
        // receives the back report.
        navIdParamUpdater.setNavId("Search:Back Button")
        tracker.report(
            NavigationClickedReport(
                edenPageViewReport.copy(template = "query"),
                UiElement.NavigationItem(itemClicked = "back")
            )
        )
    }

    fun onItemClicked(mgid: String) {
        tracker.report(
            NavigationClickedReport(
                edenPageViewReport,
                UiElement.NavigationCarousel(mgid = mgid)
            )
        )
    }

    /**
     * Declared after the methods but initialized during construction, so it is set before any
     * method can run.
     */
    private val edenPageViewReport = PageViewReport(SECTION, SUB_SECTION_1, SUB_SECTION_2)

    companion object {
        private const val SECTION = "content"
        private const val SUB_SECTION_1 = "search"
        private const val SUB_SECTION_2 = "results"
    }
}
