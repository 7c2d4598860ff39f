/*
 * Turns the Amazon store's listener callbacks into Rx streams by pushing each handled response
 * type into its own PublishSubject. Callers get either the first response whose RequestId matches
 * the one they hold or, for purchases, the whole stream. A PublishSubject replays nothing, so a
 * caller sees only the responses that arrive after it subscribes.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal

import com.amazon.device.drm.LicensingListener
import com.amazon.device.drm.model.LicenseResponse
import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.RequestId
import com.amazon.device.iap.model.UserDataResponse
import com.sybenia.shared.rx.firstMatching
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

internal class AmazonResponsesProvider : PurchasingListener, LicensingListener {

    /**
     * These subjects are fed only by the listener callbacks below and read only through the
     * getters. A response that arrives when nothing is subscribed is lost.
     */
    private val productDataSubject: PublishSubject<ProductDataResponse> = PublishSubject.create()
    private val purchaseSubject: PublishSubject<PurchaseResponse> = PublishSubject.create()
    private val purchaseUpdatesSubject: PublishSubject<PurchaseUpdatesResponse> = PublishSubject.create()

    override fun onProductDataResponse(response: ProductDataResponse) = productDataSubject.onNext(response)

    override fun onPurchaseResponse(response: PurchaseResponse) = purchaseSubject.onNext(response)

    override fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse) = purchaseUpdatesSubject.onNext(response)

    override fun onUserDataResponse(response: UserDataResponse): Unit = TODO("not implemented")

    override fun onLicenseCommandResponse(response: LicenseResponse) {
        Timber.d("Licence response received $response")
    }

    /**
     * Filtering on requestId lets several requests share one subject, so each caller gets the
     * response to its own request.
     */
    fun getProductDataResponse(requestId: RequestId): Single<ProductDataResponse> =
            productDataSubject.firstMatching { it.requestId == requestId }

    /**
     * This stream is unfiltered; PurchaseMaker matches each response to its request.
     */
    fun getPurchaseResponses(): Observable<PurchaseResponse> = purchaseSubject

    fun getPurchaseUpdatesResponse(requestId: RequestId): Single<PurchaseUpdatesResponse> =
            purchaseUpdatesSubject.firstMatching { it.requestId == requestId }
}
