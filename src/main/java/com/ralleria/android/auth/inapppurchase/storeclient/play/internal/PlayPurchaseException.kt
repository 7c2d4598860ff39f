/*
 * Turns Play billing response codes into a store exception. The raw code is kept for logging or
 * checks, and a store-neutral code is derived from it.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.ralleria.android.auth.inapppurchase.api.PurchaseException
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode

/** A Play billing failure, with Play's response code. */
internal class PlayPurchaseException(
    val responseCode: Int,
    message: String
) : PurchaseException(responseCode.toStoreErrorCode(), message)

/**
 * Any code not listed here, including OK and DEVELOPER_ERROR, becomes the generic ERROR code.
 */
private fun Int.toStoreErrorCode(): StoreErrorCode = when (this) {
    BillingResponseCode.ITEM_ALREADY_OWNED -> StoreErrorCode.ITEM_ALREADY_OWNED
    BillingResponseCode.ITEM_UNAVAILABLE -> StoreErrorCode.ITEM_UNAVAILABLE
    BillingResponseCode.BILLING_UNAVAILABLE -> StoreErrorCode.BILLING_UNAVAILABLE
    /**
     * A disconnect or a timeout shows the user the same error as an unavailable service.
     */
    BillingResponseCode.SERVICE_UNAVAILABLE, BillingResponseCode.SERVICE_DISCONNECTED,
    BillingResponseCode.SERVICE_TIMEOUT -> StoreErrorCode.SERVICE_UNAVAILABLE
    BillingResponseCode.USER_CANCELED -> StoreErrorCode.USER_CANCELED
    else -> StoreErrorCode.ERROR
}
