/*
 * Wraps a network Single's outcome in OperationResult. An emitted item becomes a success through
 * toOperationSuccess, and an upstream Throwable becomes an error holding the model that
 * errorModelConverter builds from it.
 */
package com.ralleria.android.auth.inapppurchase.internal.base.repository

import com.ralleria.android.auth.inapppurchase.api.ErrorModelConverter
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single

internal class IapNetworkResultMapper<NetErrModel> constructor(
    private val errorModelConverter: ErrorModelConverter<NetErrModel>
) {

    /**
     * The explicit type argument on map widens the item to OperationResult, which lets
     * onErrorReturn return the error case on the same stream.
     */
    fun <T> mapToResult(
        networkAction: Single<T>
    ): Single<OperationResult<T, NetErrModel>> = networkAction
        .map<OperationResult<T, NetErrModel>> { createSuccessResult(it) }
        .onErrorReturn { convertToNetworkError(it) }

    private fun <T> createSuccessResult(data: T): OperationResult<T, NetErrModel> {
        return toOperationSuccess(data)
    }

    private fun <T> convertToNetworkError(error: Throwable): OperationResult<T, NetErrModel> {
        return toOperationError(errorModelConverter.toErrorModel(error))
    }

}
