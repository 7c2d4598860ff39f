package com.ralleria.android.auth.inapppurchase.api

import com.quadafen.util.OperationResult
import io.reactivex.Single

/** The store products that the sign-in service allows this app to sell. */
interface ProductIdsOperations<NetErrModel> {
    fun getProductIds(): Single<OperationResult<List<String>, NetErrModel>>
}
