package com.ralleria.android.auth.api.accesssettings.model

/** The sign-in service's settings for this app: which store products it may sell. */
data class AccessSettings(val inAppPurchase: InAppPurchaseSettings?) {
    /** The store products allowed, by id. */
    data class InAppPurchaseSettings(val productIds: List<String>?)
}
