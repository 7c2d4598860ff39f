/*
 * Builds purchase operations from the injected plugin, and runs one-off actions against a fresh
 * operations object. executeOnOperations creates that object on the main thread, hands it to the
 * caller's action, delivers the result on the main thread, and then destroys the object on the
 * main thread.
 */
package com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchasePlugin
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class InAppPurchaseOperationsFactoryImpl @Inject constructor(
    private val inAppPurchasePlugin: InAppPurchasePlugin<BoughtSubscriptionsDetails, NetworkErrorModel>
) : InAppPurchaseOperationsFactory {

    override fun create(): InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> {
        return inAppPurchasePlugin.createInAppPurchaseOperations()
    }

    override fun createOfflineOperations(): InAppPurchaseOfflineOperations {
        return inAppPurchasePlugin.inAppPurchaseOfflineOperations
    }

    override fun <T> executeOnOperations(
        actionProvider: (InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>) -> Single<T>
    ): Single<T> {
        // Switching to the main thread before flatMap means create() runs on the main thread when
        // the Single is subscribed. Each subscription creates a new operations object.
        return Single.just(Unit)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Single.using ties the operations object to this one action. Its cleanup step
                // runs whether the action succeeds, fails or is disposed.
                Single.using(
                    ::create,
                    {
                        actionProvider(it).observeOn(AndroidSchedulers.mainThread())
                    },
                    {
                        // destroy() is posted to the main thread instead of running on whatever
                        // thread triggers cleanup.
                        AndroidSchedulers.mainThread().scheduleDirect { it.destroy() }
                    }
                )
            }
    }
}
