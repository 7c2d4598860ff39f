/*
 * Turns Amazon's failed request statuses into a store exception, so the rest of the plugin sees a
 * store-neutral code while the Amazon status stays available.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.ralleria.android.auth.inapppurchase.api.PurchaseException
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode

/** An Amazon store failure, with the store's status. */
internal class AmazonPurchaseException(val status: AmazonErrorResponseStatus) :
    PurchaseException(status.storeErrorCode, "Amazon store answered ${status.name}")

/** The failed statuses of Amazon's responses, with their store-neutral code. */
internal enum class AmazonErrorResponseStatus(val storeErrorCode: StoreErrorCode) {
    /**
     * Both FAILED and UNKNOWN map to the generic ERROR code. Only the original status tells them
     * apart.
     */
    FAILED(StoreErrorCode.ERROR),
    NOT_SUPPORTED(StoreErrorCode.BILLING_UNAVAILABLE),
    INVALID_SKU(StoreErrorCode.ITEM_UNAVAILABLE),
    ALREADY_PURCHASED(StoreErrorCode.ITEM_ALREADY_OWNED),
    UNKNOWN(StoreErrorCode.ERROR);

    /**
     * All three factories match the response's request status by enum name, because Amazon's
     * status types differ per response.
     */
    companion object {
        fun fromProductDataResponse(response: ProductDataResponse) = fromName(response.requestStatus.name)

        fun fromPurchaseResponse(response: PurchaseResponse) = fromName(response.requestStatus.name)

        fun fromPurchaseUpdatesResponse(response: PurchaseUpdatesResponse) = fromName(response.requestStatus.name)

        /**
         * The match is exact and case-sensitive. A status without an entry here, such as a
         * successful one, falls back to UNKNOWN and so to ERROR.
         */
        private fun fromName(name: String) = values().firstOrNull { it.name == name } ?: UNKNOWN
    }
}
