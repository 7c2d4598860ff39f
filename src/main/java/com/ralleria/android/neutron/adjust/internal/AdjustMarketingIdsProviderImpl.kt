/*
 * Builds the marketing identifiers for the Adjust provider interface and exposes the current
 * attribution data. Two config flags decide which IDs are included. Both values are read through
 * AdjustWrapper on every call.
 */
package com.ralleria.android.neutron.adjust.internal

import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingIds
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingProvider
import com.quadafen.playplex.reporting.reports.AdjustTrackerData
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

internal class AdjustMarketingIdsProviderImpl @Inject constructor(private val adjustWrapper: AdjustWrapper, private val adjustClientConfig: AdjustClientConfig) : AdjustMarketingProvider {
    /**
     * The Google ad-ID flag is checked first. When it is on, the Adjust ID is always included,
     * even if sendAdjustIdEnabled is off.
     */
    override fun getMarketingIds(): Single<AdjustMarketingIds> =
        if (adjustClientConfig.sendGoogleAdIdEnabled) {
            adjustWrapper.getGoogleAdId().map { adId ->
                if (adId is OperationResult.Success) {
                    AdjustMarketingIds(adjustWrapper.adid, adId.data)
                } else {
                    AdjustMarketingIds(adjustWrapper.adid)
                }
            }
        } else {
            if (adjustClientConfig.sendAdjustIdEnabled) {
                Single.just(AdjustMarketingIds(adjustWrapper.adid))
            } else {
                // With both flags off, the result holds neither ID.
                Single.just(AdjustMarketingIds())
            }
        }

    override fun getMarketingTrackerData(): AdjustTrackerData = adjustWrapper.trackerData
}
