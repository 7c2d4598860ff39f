/*
 * Starts Amazon subscription purchases and turns the store's purchase responses into
 * PurchaseResult values. A purchase request records its RequestId and product in a
 * BehaviorSubject. getPurchaseResults pairs each incoming response with that record and keeps the
 * pair only when the RequestIds match.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal

import com.amazon.device.iap.model.FulfillmentResult
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.RequestId
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseErrorResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseSuccessResult
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

internal class PurchaseMaker(
        private val purchasingServiceWrapper: PurchasingServiceWrapper,
        private val amazonResponsesProvider: AmazonResponsesProvider
) {
    /**
     * Holds only the most recent request; its product is needed to build the receipt for a
     * successful response.
     */
    private val requestSubject: BehaviorSubject<PurchaseInfo> = BehaviorSubject.create()

    /**
     * Completes as soon as the request is sent, not when the user finishes buying.
     */
    fun requestSubscriptionPurchase(productEntity: SubscriptionProductEntity): Completable =
            Single.fromCallable {
                purchasingServiceWrapper.purchase(productEntity.subscriptionId)
            }
                    .doOnSuccess { requestId ->
                        requestSubject.onNext(
                                PurchaseInfo(
                                        requestId,
                                        productEntity
                                )
                        )
                    }
                    .ignoreElement()

    fun getPurchaseResults(): Observable<PurchaseResult> =
            amazonResponsesProvider.getPurchaseResponses()
                    .withLatestFrom(requestSubject, BiFunction<PurchaseResponse, PurchaseInfo, Pair<PurchaseResponse, PurchaseInfo>>(::Pair))
                    .filter { it.first.requestId == it.second.requestId }
                    .map {
                        val (response, info) = it

                        // Any other status is emitted as a PurchaseErrorResult instead of ending
                        // the stream with onError, so later purchases still get results.
                        when (response.requestStatus) {
                            PurchaseResponse.RequestStatus.SUCCESSFUL -> {
                                val receipt = response.toAmazonPurchaseReceipt(info.productEntity)
                                PurchaseSuccessResult(receipt)
                            }
                            else -> PurchaseErrorResult(response.toPurchaseException())
                        }
                    }


    fun fulfillPurchase(receiptId: String) {
        purchasingServiceWrapper.notifyFulfillment(receiptId, FulfillmentResult.FULFILLED)
    }


    private data class PurchaseInfo(
            val requestId: RequestId,
            val productEntity: SubscriptionProductEntity
    )
}
