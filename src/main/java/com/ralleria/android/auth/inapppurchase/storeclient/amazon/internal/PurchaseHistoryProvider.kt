/*
 * Fetches the user's purchased subscriptions from the Amazon store. It sends a purchase-updates
 * request, waits for the listener response with that RequestId, and turns a successful response
 * into a PurchaseReceipt.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal

import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import io.reactivex.Single

internal class PurchaseHistoryProvider(
        private val purchasingServiceWrapper: PurchasingServiceWrapper,
        private val amazonResponsesProvider: AmazonResponsesProvider
) {

    fun getPurchasedSubscriptions(): Single<PurchaseReceipt> {

        // fromCallable delays the availability check and the request until someone subscribes. It
        // also turns a failed check into onError instead of a throw from this method.
        return Single.fromCallable {
            if (!purchasingServiceWrapper.canReceiveSubscriptionsInfo) {
                error("Purchased subscriptions can only be retrieved in builds from Amazon Live App Testing or through Amazon App Tester App")
            }
            purchasingServiceWrapper.getPurchaseUpdates(true)
        }
                .flatMap(amazonResponsesProvider::getPurchaseUpdatesResponse)
                .map {
                    // Any status other than SUCCESSFUL fails the Single with an
                    // AmazonPurchaseException built from the response.
                    if (it.requestStatus != PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL) {
                        throw AmazonPurchaseException(AmazonErrorResponseStatus.fromPurchaseUpdatesResponse(it))
                    }
                    it.toAmazonPurchaseReceipt()
                }
    }
}
