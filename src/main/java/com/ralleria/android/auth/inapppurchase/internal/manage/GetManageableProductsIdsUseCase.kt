/*
 * Builds the product ids of the subscriptions the user holds, tagged with the store type, as an
 * OperationResult whose error type is InAppPurchaseErrorModel.
 */
package com.ralleria.android.auth.inapppurchase.internal.manage

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.ManageableSubscriptionsInfo
import com.ralleria.android.auth.inapppurchase.internal.base.repository.OperationResultMapper
import com.ralleria.android.auth.inapppurchase.internal.base.repository.mapToResult
import com.quadafen.util.OperationResult
import io.reactivex.Single

internal class GetManageableProductsIdsUseCase<NetErrModel>(
    private val storeClient: StoreClient,
    private val operationResultMapper: OperationResultMapper<InAppPurchaseErrorModel<NetErrModel>>
) {
    /**
     * Takes productId from each purchase in the order the store client returns them and keeps
     * duplicates, so no purchases gives an empty id list. storeType is read when that list
     * arrives, and the outcome is wrapped through mapToResult with operationResultMapper.
     */
    fun execute(): Single<OperationResult<ManageableSubscriptionsInfo, InAppPurchaseErrorModel<NetErrModel>>> =
        storeClient.getPurchasedSubscriptions()
            .map { it.purchases.map { it.productId } }
            .map { ManageableSubscriptionsInfo(storeClient.storeType, it) }
            .mapToResult(operationResultMapper)
}
