/*
 * Declares the store purchase operations, generic over the bought-subscription details type and
 * the network error model, on top of the offline and product-id operations. One-shot calls return
 * a Single that emits an OperationResult or a dedicated result type, while new-purchase
 * registration is an Observable that can emit several states.
 */
package com.ralleria.android.auth.inapppurchase.api

import android.app.Activity

import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.ManageableSubscriptionsInfo
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanResult
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.quadafen.util.OperationResult

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Unit

interface InAppPurchaseOperations<BoughtSubDetails, NetErrModel> : InAppPurchaseOfflineOperations,
    ProductIdsOperations<NetErrModel> {

    /**
     * Success carries Unit; failure carries an error model that holds either a store code or a
     * network error.
     */
    fun launchPurchaseFlow(
        activity: Activity,
        productId: String,
    ): Single<OperationResult<Unit, InAppPurchaseErrorModel<NetErrModel>>>

    fun launchPurchaseChangeFlow(
        activity: Activity,
        oldProductId: String,
        newProductId: String,
    ): Single<ChangePlanResult>

    fun getManageableProductsIds(): Single<OperationResult<ManageableSubscriptionsInfo, InAppPurchaseErrorModel<NetErrModel>>>

    /**
     * Unlike the Single calls, this stream can report progress as a sequence of registration
     * states.
     */
    fun getAndRegisterNewPurchases(): Observable<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>>

    fun restoreAndRegisterSubscriptions(): Single<SubscriptionsRestorationResult<BoughtSubDetails, NetErrModel>>

    fun getSubscriptionsDetails(
        productIds: List<String>,
    ): Single<OperationResult<List<SubscriptionDetailsEntity>, InAppPurchaseErrorModel<NetErrModel>>>

    fun destroy()
}
