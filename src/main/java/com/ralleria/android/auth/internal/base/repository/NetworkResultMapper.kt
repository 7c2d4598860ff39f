/*
 * Turns network outcomes into OperationResult values, for RxJava Singles and for suspend lambdas,
 * in a plain variant and a raw variant. A success wraps the value. A failure goes through
 * NetworkErrorModelConverter and becomes the error side, so the caller gets a value instead of an
 * exception.
 */
package com.ralleria.android.auth.internal.base.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class NetworkResultMapper @Inject constructor(
    private val errorModelConverter: NetworkErrorModelConverter
) {

    fun <T> mapToResult(networkAction: Single<T>): Single<OperationResult<T, NetworkErrorModel>> {
        // The explicit type argument on map widens the item to OperationResult, so onErrorReturn
        // can emit the error variant of the same type.
        return networkAction
            .map<OperationResult<T, NetworkErrorModel>> { createSuccessResult(it) }
            .onErrorReturn { convertToNetworkError(it) }
    }

    /**
     * The action runs in the caller's coroutine context; no dispatcher switch happens here.
     */
    suspend fun <T> mapToResult(
        action: suspend () -> T
    ): OperationResult<T, NetworkErrorModel> {
        // Every Throwable except coroutine cancellation is caught and becomes an error result
        // rather than being rethrown.
        return try {
            action.invoke().toOperationSuccess()
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation reach the coroutine machinery; wrapping it would let a
            // cancelled caller carry on with an error result.
            throw e
        } catch (e: Throwable) {
            errorModelConverter.toNetworkErrorUiModel(e).toOperationError()
        }
    }

    fun <T> mapToRawResult(networkAction: Single<RawResponse<T>>): Single<OperationResult<RawResponse<T>, RawNetworkErrorModel>> {
        // No explicit type argument is needed here, because createRawSuccessResult already
        // declares the wider OperationResult return type.
        return networkAction
            .map { createRawSuccessResult(it) }
            .onErrorReturn { convertToRawNetworkError(it) }
    }

    suspend fun <T> mapToRawResult(
        action: suspend () -> RawResponse<T>
    ): OperationResult<RawResponse<T>, RawNetworkErrorModel> {
        // As in mapToResult, but failures become RawNetworkErrorModel through the raw converter.
        return try {
            action.invoke().toOperationSuccess()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorModelConverter.toRawNetworkErrorUiModel(e).toOperationError()
        }
    }

    /**
     * The declared wide return type is what lets success and error results share one stream type.
     */
    private fun <T> createSuccessResult(data: T): OperationResult<T, NetworkErrorModel> {
        return data.toOperationSuccess()
    }

    private fun <T> createRawSuccessResult(data: RawResponse<T>): OperationResult<RawResponse<T>, RawNetworkErrorModel> {
        return data.toOperationSuccess()
    }

    /**
     * T is left free because only the error side is filled in.
     */
    private fun <T> convertToNetworkError(error: Throwable): OperationResult<T, NetworkErrorModel> {
        return errorModelConverter.toNetworkErrorUiModel(error).toOperationError()
    }

    private fun <T> convertToRawNetworkError(error: Throwable): OperationResult<RawResponse<T>, RawNetworkErrorModel> {
        return errorModelConverter.toRawNetworkErrorUiModel(error).toOperationError()
    }
}
