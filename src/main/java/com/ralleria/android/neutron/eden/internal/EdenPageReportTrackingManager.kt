/*
 * Holds the current page view report in memory in one shared instance. setPageReport replaces the
 * stored report. getPageReport returns it, or logs an error and returns PageViewReport.EMPTY when
 * nothing has been set yet, so callers never receive null.
 */
package com.ralleria.android.neutron.eden.internal

import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class EdenPageReportTrackingManager @Inject constructor() : EdenPageReportProvider, EdenPageReportStore {

    private var edenPageViewReport: PageViewReport? = null

    override fun getPageReport(): PageViewReport =
        edenPageViewReport ?:
            run {
                Timber.e("EdenPageViewReport is not initialized!")
                PageViewReport.EMPTY
            }

    override fun setPageReport(pageViewReport: PageViewReport) {
        edenPageViewReport = pageViewReport
    }
}
