package com.ralleria.android.auth.inapppurchase.api

import android.app.Activity
import com.ralleria.android.auth.inapppurchase.api.model.AndroidStoreType
import com.ralleria.android.auth.inapppurchase.api.model.ChangeRequestResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseResult
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.ref.WeakReference

/** An app store's billing: its subscription products, purchases, plan changes and the user's bought subscriptions. */
interface StoreClient {
    val storeType: AndroidStoreType

    fun connect()

    fun disconnect()

    fun getSubscriptionsDetails(productIds: List<String>): Single<List<SubscriptionProductEntity>>

    fun requestSubscriptionPurchase(activityRef: WeakReference<Activity>, productId: String): Completable

    fun requestSubscriptionChange(activityRef: WeakReference<Activity>, oldProductId: String, newProductId: String): Single<ChangeRequestResult>

    /** The outcome of each purchase flow, as the store reports it. */
    fun getPurchaseResults(): Observable<PurchaseResult>

    fun getPurchasedSubscriptions(): Single<PurchaseReceipt>

    fun notifyPurchaseRegistered(purchaseReceipt: PurchaseReceipt)
}
