/*
 * Builds an app tracking report from the marketing IDs, optional deeplink data and tracker data,
 * and keeps the newest report in memory. Identifiers go into a map keyed by name, and each key is
 * added only when its value is non-null and non-empty. The report is stored before it is returned,
 * so getLastKnownReport gives the result of the latest createReport call, or null before any call.
 */
package com.ralleria.android.neutron.eden.internal

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingIds
import com.ralleria.android.neutron.modulesapi.adjust.AdvertisingIds
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.quadafen.playplex.reporting.reports.AdjustTrackerData
import com.quadafen.playplex.reporting.reports.AppTrackingReport
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EdenAppTrackingReporter @Inject constructor(
) : AppTrackingReporter {

    private var lastKnownReport: AppTrackingReport? = null

    override fun createReport(
        ids: AdjustMarketingIds,
        deeplinkData: DeeplinkData?,
        marketingTrackerData: AdjustTrackerData?
    ): AppTrackingReport =
        HashMap<String, String>().apply {
            if (ids.adid.isNotNullOrEmpty()) {
                put("adid", ids.adid!!)
            }
            if (ids.googleAdId.isNotNullOrEmpty()) {
                put(AdvertisingIds.deviceMarketingIdType, ids.googleAdId!!)
            }
            if (deeplinkData?.googleClickId.isNotNullOrEmpty()) {
                put("gclid", deeplinkData?.googleClickId!!)
            }
        }.let { identifiers ->
            AppTrackingReport(
                identifiers,
                marketingTrackerData,
                deeplinkData?.data.toString()
            )
        }.also {
            lastKnownReport = it
        }

    override fun getLastKnownReport() = lastKnownReport
}
