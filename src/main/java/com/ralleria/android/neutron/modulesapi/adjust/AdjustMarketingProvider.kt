package com.ralleria.android.neutron.modulesapi.adjust

import com.quadafen.playplex.reporting.reports.AdjustTrackerData
import io.reactivex.Single

/** The marketing ids and install attribution that Adjust knows of this device. */
interface AdjustMarketingProvider {
    fun getMarketingIds(): Single<AdjustMarketingIds>
    fun getMarketingTrackerData(): AdjustTrackerData
}
