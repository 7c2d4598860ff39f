package com.ralleria.android.auth.api.subscription.model

/** The subscriptions that the sign-in service registered from a store receipt. */
data class BoughtSubscriptionsDetails(val productIds: List<String>)
