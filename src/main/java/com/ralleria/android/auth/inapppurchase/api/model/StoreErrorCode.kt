package com.ralleria.android.auth.inapppurchase.api.model

/** Why a store operation failed, whatever the store. */
enum class StoreErrorCode {
    ITEM_ALREADY_OWNED,
    ITEM_UNAVAILABLE,
    BILLING_UNAVAILABLE,
    SERVICE_UNAVAILABLE,
    USER_CANCELED,
    ERROR
}
