package com.ralleria.android.neutron.bento.internal

import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.Tracker
import com.ralleria.android.neutron.modulesapi.abtesting.AbTestNotifier
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import javax.inject.Inject

/**
 * Sends a page view to the trackers: the Bento report and the Eden page view, each where the page
 * has one; a page under an A/B test also notifies the test's service. The page becomes the last
 * page visited only after its reports are out, so they still name the page the user came from.
 */
internal class PageViewReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val pageTrackingNotifier: PageTrackingNotifier,
    private val abTestNotifier: AbTestNotifier
) : PageViewReporter {

    override fun firePageView(pageViewReport: PageViewReport) {
        pageViewReport.report?.let(tracker::report)
        pageViewReport.edenReport?.let(tracker::report)
        pageViewReport.abTestNotifierParams?.let { abTestNotifier.notifyAbTest(it.endpointUrl, it.urlParameters) }
        pageViewReport.pageInfo?.let(pageTrackingNotifier::notifyPageVisited)
    }
}
