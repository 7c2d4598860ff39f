/*
 * Contract for building an app tracking report from required marketing ids plus optional deeplink
 * and tracker data, and for reading back the last known report.
 */
package com.ralleria.android.neutron.modulesapi.eden

import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingIds
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.quadafen.playplex.reporting.reports.AdjustTrackerData
import com.quadafen.playplex.reporting.reports.AppTrackingReport

interface AppTrackingReporter {
    fun createReport(
        ids: AdjustMarketingIds,
        deeplinkData: DeeplinkData?,
        marketingTrackerData: AdjustTrackerData?
    ): AppTrackingReport

    /** Null until the first report is created. */
    fun getLastKnownReport(): AppTrackingReport?
}
