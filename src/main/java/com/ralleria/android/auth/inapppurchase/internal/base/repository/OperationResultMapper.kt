/*
 * Turns any Single into a Single of OperationResult with error type ErrorT, so failures reach
 * subscribers as values rather than as error signals.
 */
package com.ralleria.android.auth.inapppurchase.internal.base.repository

import com.ralleria.android.auth.inapppurchase.api.ErrorModelConverter
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single

internal class OperationResultMapper<ErrorT>(
    private val errorModelConverter: ErrorModelConverter<ErrorT>
) {

    /**
     * map wraps each item as a success. onErrorReturn catches an upstream Throwable, converts it
     * with errorModelConverter and emits it as an error result.
     */
    fun <T> mapToResult(
        action: Single<T>
    ): Single<OperationResult<T, ErrorT>> = action
        .map<OperationResult<T, ErrorT>> { createSuccessResult(it) }
        .onErrorReturn { createErrorResult(it) }

    private fun <T> createSuccessResult(data: T): OperationResult<T, ErrorT> {
        return toOperationSuccess(data)
    }

    private fun <T> createErrorResult(error: Throwable): OperationResult<T, ErrorT> {
        return toOperationError(errorModelConverter.toErrorModel(error))
    }

}
