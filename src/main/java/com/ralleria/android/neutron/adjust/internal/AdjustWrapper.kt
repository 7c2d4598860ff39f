/*
 * Wraps static Adjust SDK calls behind an injectable instance. It also turns the advertising-ID
 * download into an OperationResult, so a failure reaches callers as a value rather than as a
 * stream error.
 */
package com.ralleria.android.neutron.adjust.internal

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.quadafen.playplex.reporting.reports.AdjustTrackerData
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import com.quadafen.util.advertising.id.DownloadAdvertIdUseCase
import io.reactivex.Single

class AdjustWrapper(val downloadAdvertIdUseCase: DownloadAdvertIdUseCase) {

    fun init(config: AdjustConfig) {
        Adjust.onCreate(config)
    }

    fun trackEventToken(eventToken: String) {
        Adjust.trackEvent(AdjustEvent(eventToken))
    }

    val adid: String?
        get() = Adjust.getAdid()

    /**
     * When the SDK has no attribution, this falls back to an empty AdjustTrackerData, so callers
     * never receive null.
     */
    val trackerData: AdjustTrackerData
        get() = Adjust.getAttribution()?.let { attribution ->
            AdjustTrackerData(attribution.creative, attribution.campaign, attribution.network, attribution.adgroup)
        } ?: AdjustTrackerData()

    /**
     * onErrorReturn converts any download error into an error result, so this Single does not emit
     * onError for download failures. A blank ID is replaced with a fixed constant and still
     * reported as success.
     */
    fun getGoogleAdId(): Single<OperationResult<String, Throwable>> =
        downloadAdvertIdUseCase()
            .map { advertisingId ->
                toOperationSuccess<String, Throwable>(advertisingId.ifBlank { "00000000-0000-0000-0000-000000000000" })
            }
            .onErrorReturn { toOperationError<String, Throwable>(it) }

    fun setEnabled(enabled: Boolean) {
        Adjust.setEnabled(enabled)
    }
}
