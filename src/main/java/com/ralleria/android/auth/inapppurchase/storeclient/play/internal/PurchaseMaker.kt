package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseResult
import io.reactivex.Observable
import java.lang.ref.WeakReference

/**
 * Interface responsible for integration with the Play Store when user wants to perform a certain
 * purchase
 */
internal interface PurchaseMaker : PurchasesUpdatedListener {

    /**
     * Api for requesting a new subscription purchase. This should always be called from the Main
     * Thread. Purchase results will be returned via the [getPlayStoreResults] [Observable].
     *
     * @param productDetails the offer for which this purchase is requested
     * @param connectedClient the connected [BillingClient] that will be used to handle this purchase
     * @param activityRef weak reference to the activity that will be used to launch the billing flow UI
     */
    fun requestSubscriptionPurchaseOnConnectedClient(
        activityRef: WeakReference<Activity>,
        productDetails: ProductDetails,
        connectedClient: BillingClient
    )

    /**
     * Api for requesting a subscription change (e.g. upgrade/downgrade between tiers a user already
     * subscribes to). This should always be called on the Main Thread. Purchase results will be
     * returned via the [getPlayStoreResults] [Observable]
     */
    fun requestSubscriptionChangeOnConnectedClient(
        activityRef: WeakReference<Activity>,
        purchaseTokenOfOriginalSubscription: String,
        newProductDetails: ProductDetails,
        connectedClient: BillingClient
    )

    /**
     * Api for an [Observable] that will emit [PurchaseResult] objects when they are available.
     */
    fun getPlayStoreResults(): Observable<PurchaseResult>

    /**
     * Api for acknowledging to Google Play that we have fulfilled the purchase.
     *
     * Normally when we fulfill a purchase on our servers, we should invoke this method to
     * acknowledge its fulfillment.
     */
    fun fulfillPurchase(
        connectedClient: BillingClient,
        purchaseToken: String
    )
}
