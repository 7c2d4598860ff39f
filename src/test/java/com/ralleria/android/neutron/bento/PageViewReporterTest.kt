/*
 * Checks the order in which PageViewReporterImpl passes on a Bento page view. A tracker records
 * each report it receives. Its alert handler also reads the last page value from a
 * ReportValueTrackingManager, which is registered with the PageTrackingNotifier. The recorded
 * strings show that the tracker saw the report while no page was stored yet, and that the page's
 * name was stored only afterwards.
 */
package com.ralleria.android.neutron.bento

import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.AlertReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.quadafen.playplex.domain.model.AbTest
import com.ralleria.android.neutron.bento.internal.PageViewReporterImpl
import com.ralleria.android.neutron.modulesapi.abtesting.AbTestNotifier
import org.junit.Assert.assertEquals
import org.junit.Test
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport as BentoPageViewReport

class PageViewReporterTest {

    @Test
    fun `a page view reaches the trackers before its page becomes the last page`() {
        val lastPage = ReportValueTrackingManager<PageInfo>()
        val seen = mutableListOf<String>()
        val tracker = Tracker().apply {
            addTracker(object : BaseTracker {
                override fun report(report: AlertReport) {
                    // lastPage is read at the moment the tracker runs, so the string captures the
                    // last page value as it was when the alert arrived.
                    seen += "alert on ${report.pageName}, came from '${lastPage.lastReportValue}'"
                }
                override fun report(report: PageViewReport) {
                    seen += report.view
                }
            })
        }
        val reporter = PageViewReporterImpl(tracker, PageTrackingNotifier().apply { addPageTrackingManager(lastPage) }, object : AbTestNotifier {
            // Any A/B test notification fails the test, so this page view must not trigger one.
            override fun notifyAbTest(notifyUrl: String?, abTest: AbTest) = error("no A/B test on this page")
        })

        reporter.firePageView(
            BentoPageViewReport(
                report = AlertReport("Settings Screen"),
                pageInfo = object : PageInfo("Settings Screen") {},
                edenPageViewReport = PageViewReport("settings", "menu")
            )
        )

        // The single tracker gets the alert first and then the page view's view string, and the
        // alert saw an empty last page.
        assertEquals(listOf("alert on Settings Screen, came from ''", "view://settings/menu"), seen)
        assertEquals("Settings Screen", lastPage.lastReportValue)
    }
}
