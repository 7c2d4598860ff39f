package com.ralleria.android.auth.internal.streamconcurency.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity
import com.quadafen.util.OperationResult

/**
 * Source of the user's streaming devices; failures come back as a NetworkErrorModel inside the
 * OperationResult.
 */
internal interface StreamConcurrencyRepository {

    /**
     * Gets list of the user devices. Note that this function makes network calls.
     */
    suspend fun getDevices(): OperationResult<StreamingDevicesResponseEntity, NetworkErrorModel>
}
