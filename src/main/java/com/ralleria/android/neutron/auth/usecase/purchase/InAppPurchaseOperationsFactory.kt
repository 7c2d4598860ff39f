package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import io.reactivex.Single

/** Makes the in-app purchase operations, each over its own store connection. */
interface InAppPurchaseOperationsFactory {
    /** New operations; the caller destroys them when done. */
    fun create(): InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>

    fun createOfflineOperations(): InAppPurchaseOfflineOperations

    /** Runs [actionProvider] on new operations, destroyed when its result is in. */
    fun <T> executeOnOperations(
        actionProvider: (InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>) -> Single<T>
    ): Single<T>
}
