package com.ralleria.android.auth.inapppurchase.api.model

/** The subscriptions the user bought in a store and can manage there. */
data class ManageableSubscriptionsInfo(val storeType: AndroidStoreType, val productIds: List<String>)
