package com.ralleria.android.auth.internal.analytics.repository

import androidx.work.WorkManager
import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity
import javax.inject.Inject

/** Hands the marketing ids to the background work that sends them once the device is online. */
internal class AnalyticsIdsSender @Inject constructor(private val workManager: WorkManager) {
    fun sendMarketingIds(adobeMarketingCloudId: String?, adjust: AdjustInputEntity?) {
        AnalyticsIdsSenderWorker.scheduleSendingAnalyticsIds(workManager, AnalyticsIdsInputEntity(adobeMarketingCloudId, adjust))
    }
}
