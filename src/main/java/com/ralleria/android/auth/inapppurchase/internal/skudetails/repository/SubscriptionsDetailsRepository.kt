/*
 * Fetches store details for the given product IDs and returns them as an OperationResult whose
 * error side is an InAppPurchaseErrorModel.
 */
package com.ralleria.android.auth.inapppurchase.internal.skudetails.repository

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity
import com.ralleria.android.auth.inapppurchase.internal.base.repository.OperationResultMapper
import com.ralleria.android.auth.inapppurchase.internal.base.repository.mapToResult
import com.quadafen.util.OperationResult
import io.reactivex.Single

internal class SubscriptionsDetailsRepository<NetErrModel>(
    private val resultMapper: OperationResultMapper<InAppPurchaseErrorModel<NetErrModel>>
) {

    fun getSubscriptionsDetails(
        storeClient: StoreClient,
        productIds: List<String>
    ): Single<OperationResult<List<SubscriptionDetailsEntity>, InAppPurchaseErrorModel<NetErrModel>>> {
        // Each item the store client returns is converted with SubscriptionDetailsEntity.createOf,
        // in the same order.
        val result = storeClient.getSubscriptionsDetails(productIds).map {
            it.map { skd -> SubscriptionDetailsEntity.createOf(skd) }
        }
        // mapToResult uses resultMapper to turn the mapped Single into one carrying an
        // OperationResult.
        return result.mapToResult(resultMapper)

    }
}
