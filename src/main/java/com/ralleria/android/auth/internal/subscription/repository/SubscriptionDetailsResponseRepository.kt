package com.ralleria.android.auth.internal.subscription.repository

import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse

/** The sign-in service's subscription details of a provider account; throws on failure. */
interface SubscriptionDetailsResponseRepository {
    suspend fun getSubscriptionDetails(providerCode: String, providerUserId: String): SubscriptionDetailsResponse
}
