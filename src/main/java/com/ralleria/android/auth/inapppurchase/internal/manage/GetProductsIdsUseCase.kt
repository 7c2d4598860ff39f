/*
 * Wraps the sign-in service's allowed product ids in a result, for the operations object.
 */
package com.ralleria.android.auth.inapppurchase.internal.manage

import com.ralleria.android.auth.inapppurchase.api.manage.SkuProvider
import com.ralleria.android.auth.inapppurchase.internal.base.repository.IapNetworkResultMapper
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** The product ids that the sign-in service allows, as a result. */
internal class GetProductsIdsUseCase<NetErrModel>(
    private val skuProvider: SkuProvider,
    private val resultMapper: IapNetworkResultMapper<NetErrModel>
) {
    /**
     * A failed lookup becomes an error result carrying only a network error model, never a store
     * code.
     */
    fun execute(): Single<OperationResult<List<String>, NetErrModel>> = resultMapper.mapToResult(skuProvider.getWhitelistedSkuIds())
}
