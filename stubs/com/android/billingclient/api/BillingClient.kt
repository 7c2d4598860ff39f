// Stand-in for Google Play Billing's client (com.android.billingclient:billing), which no registry serves here.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * A billing client over [PlayBillingStandIn]: it connects at once, lists the subscriptions that the
 * store holds, and answers a purchase as the store does: unpaid unless a test set it to paid.
 */
class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val SUBS = "subs"
        const val INAPP = "inapp"
    }

    object FeatureType {
        const val SUBSCRIPTIONS = "subscriptions"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        /**
         * Does nothing here, and build never checks that it was called; Play Billing's builder
         * refuses to build a client without pending purchases enabled.
         */
        fun enablePendingPurchases() = this

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun build(): BillingClient = BillingClient(requireNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var connected = false

    fun startConnection(listener: BillingClientStateListener) {
        // The client counts as connected at once, before any service answers, unlike Play Billing.
        connected = true
        mainHandler.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        connected = false
    }

    fun isReady(): Boolean = connected

    fun isFeatureSupported(feature: String): BillingResult = when {
        !connected -> BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not connected")
        feature == FeatureType.SUBSCRIPTIONS -> BillingResult(BillingResponseCode.OK)
        else -> BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val ids = params.productList.map { it.productId }
        val found = PlayBillingStandIn.products.filter { it.productId in ids }
        mainHandler.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), found) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // The product type in params is ignored, so every held purchase is listed; Play Billing
        // lists only purchases of the type asked for.
        val owned = PlayBillingStandIn.purchases.toMutableList()
        mainHandler.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val product = params.productDetailsParamsList.firstOrNull()?.productDetails
            ?: return BillingResult(BillingResponseCode.DEVELOPER_ERROR, "No product given")
        // The offer token, the replaced subscription and the activity are ignored and no purchase
        // screen opens, unlike Play Billing.
        val (result, bought) = PlayBillingStandIn.pay(product)
        mainHandler.post { listener.onPurchasesUpdated(result, bought?.let { mutableListOf(it) }) }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val result = if (PlayBillingStandIn.acknowledge(params.purchaseToken)) BillingResult(BillingResponseCode.OK)
        else BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token")
        mainHandler.post { listener.onAcknowledgePurchaseResponse(result) }
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()
    }
}

/** The outcome of a billing call: a [BillingClient.BillingResponseCode] and a message. */
class BillingResult(val responseCode: Int, val debugMessage: String = "")

