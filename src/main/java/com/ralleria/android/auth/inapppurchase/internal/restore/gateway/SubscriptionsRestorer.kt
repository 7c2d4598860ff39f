/*
 * Restores subscriptions bought earlier in the store and registers them, folding every outcome
 * into a SubscriptionsRestorationResult. The purchase list is fetched from the store client first
 * and registered only when it is non-empty. An error from either step becomes an Error result
 * built by the converter.
 */
package com.ralleria.android.auth.inapppurchase.internal.restore.gateway

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.client.StoreReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.internal.base.repository.InAppPurchaseErrorModelConverter
import io.reactivex.Single

internal class SubscriptionsRestorer<BoughtSubDetails, NetErrModel>(
    private val purchasesRegistrator: StoreReceiptRegistrator<BoughtSubDetails>,
    private val errorModelConverter: InAppPurchaseErrorModelConverter<NetErrModel>
) {

    fun restoreAndRegisterSubscriptions(storeClient: StoreClient): Single<SubscriptionsRestorationResult<BoughtSubDetails, NetErrModel>> {
        // The explicit type argument lets the NothingRestored and Success branches share one
        // result type.
        return storeClient.getPurchasedSubscriptions().flatMap<SubscriptionsRestorationResult<BoughtSubDetails, NetErrModel>> {
            if (it.purchases.isEmpty()) {
                Single.just(SubscriptionsRestorationResult.NothingRestored)
            } else {
                // The whole fetched purchases value is passed as the receipt, and the registered
                // details are wrapped in Success.
                purchasesRegistrator.register(storeClient, it)
                    .map { SubscriptionsRestorationResult.Success(it) }
            }
        }.onErrorReturn { createErrorResult(it) }
    }

    /**
     * This is reached through onErrorReturn, so a failure in fetching or in registering ends up
     * here instead of failing the Single.
     */
    private fun createErrorResult(error: Throwable): SubscriptionsRestorationResult<BoughtSubDetails, NetErrModel> {
        val errModel = errorModelConverter.toErrorModel(error)
        return SubscriptionsRestorationResult.Error(errModel)
    }

}
