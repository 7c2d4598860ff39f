package com.ralleria.android.auth.internal.subscription.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.quadafen.util.OperationResult

/**
 * Failures arrive as a NetworkErrorModel inside the OperationResult rather than as the returned
 * response type.
 */
internal interface SubscriptionDetailsRepository {

    /**
     * Gets the subscription details for a specific user which belongs on the selected provider
     */
    suspend fun getSubscriptionDetails(providerCode: String, providerUserId: String): OperationResult<SubscriptionDetailsResponse, NetworkErrorModel>
}
