/*
 * Fetches subscription details for one provider and user. It runs the lookup on
 * SubscriptionDetailsResponseRepository inside NetworkResultMapper, so callers get an
 * OperationResult with a NetworkErrorModel error side rather than the raw response.
 */
package com.ralleria.android.auth.internal.subscription.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.util.OperationResult
import javax.inject.Inject

internal class SubscriptionDetailsRepositoryImpl @Inject constructor(
    private val subscriptionDetailsResponseRepository: SubscriptionDetailsResponseRepository,
    private val networkResultMapper: NetworkResultMapper
) : SubscriptionDetailsRepository {

    override suspend fun getSubscriptionDetails(providerCode: String, providerUserId: String): OperationResult<SubscriptionDetailsResponse, NetworkErrorModel> {
        return networkResultMapper.mapToResult {
            // Both identifiers are passed on unchanged and in the order they were received.
            subscriptionDetailsResponseRepository.getSubscriptionDetails(providerCode, providerUserId)
        }
    }
}
