/*
 * Wraps the restore-and-register call of the in-app purchase operations in a Single, and the steps
 * after it run on the io scheduler.
 */
package com.ralleria.android.neutron.core.splash.migration

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SubscriptionsMigrator @Inject constructor(
    private val inAppPurchaseOperationsFactory: InAppPurchaseOperationsFactory
) {

    fun restoreAndRegisterSubscriptions(): Single<out SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>> {
        // The seeded NothingRestored value is never used by flatMap. It only delays the factory
        // call until subscription, so nothing runs when the method is merely called.
        return Single.just(SubscriptionsRestorationResult.NothingRestored)
            .flatMap {
                inAppPurchaseOperationsFactory.executeOnOperations { operations ->
                    operations.restoreAndRegisterSubscriptions()
                }
            }.observeOn(Schedulers.io())
    }
}
