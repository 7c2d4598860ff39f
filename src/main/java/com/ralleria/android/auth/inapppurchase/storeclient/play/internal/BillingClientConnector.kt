package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import com.android.billingclient.api.BillingClient
import io.reactivex.Observable

/** Keeps one billing client connected and reports its connection status codes. */
internal interface BillingClientConnector {
    fun connect(billingClient: BillingClient)
    fun disconnect()
    fun getServiceStatus(): Observable<Int>
}

/** Lists the user's subscription purchases on a connected client. */
internal interface PurchaseHistoryProvider {
    fun getPurchasedSubscriptionsOnConnectedClient(connectedClient: BillingClient): io.reactivex.Single<com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt>
}
