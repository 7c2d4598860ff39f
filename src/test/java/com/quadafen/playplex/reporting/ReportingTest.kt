/*
 * Checks two reporting paths. The page notifier pushes a visited page's report value to every
 * registered tracking manager. The tracker forwards each page-view report to the trackers added to
 * it, with the view string built from the report's parts.
 */
package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.pageinfo.AlertPageInfo
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import org.junit.Assert.assertEquals
import org.junit.Test

class ReportingTest {

    @Test
    fun `the notifier gives every manager the last page, empty before any`() {
        val first = ReportValueTrackingManager<PageInfo>()
        val second = ReportValueTrackingManager<PageInfo>()
        val notifier = PageTrackingNotifier().apply {
            addPageTrackingManager(first)
            addPageTrackingManager(second)
        }
        // A manager that has seen no page yet reports an empty string, not null.
        assertEquals("", first.lastReportValue)

        notifier.notifyPageVisited(AlertPageInfo())

        assertEquals("Alert", first.lastReportValue)
        assertEquals("Alert", second.lastReportValue)
    }

    @Test
    fun `the tracker hands each report to its trackers under the report's type until removed`() {
        val seen = mutableListOf<String>()
        val eden = object : BaseTracker {
            override fun report(report: PageViewReport) {
                seen.add(report.view)
            }
        }
        val tracker = Tracker().apply { addTracker(eden) }

        tracker.report(PageViewReport("settings", "email", "update"))
        tracker.report(PageViewReport(EdenPageData("content/home", screenRef = "s1")))
        tracker.removeTracker(eden)
        // After removal this report reaches no tracker, so the list keeps only the two earlier
        // views.
        tracker.report(PageViewReport("content"))

        assertEquals(listOf("view://settings/email/update", "view://content/home"), seen)
    }
}
