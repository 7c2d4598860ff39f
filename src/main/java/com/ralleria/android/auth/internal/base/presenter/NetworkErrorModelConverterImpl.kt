/*
 * Turns any failure thrown by a call into the public error model by checking three cases in order.
 * The raw variant wraps that same model and adds the service's raw body when there is one.
 */
package com.ralleria.android.auth.internal.base.presenter

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.internal.base.network.errors.AuthSuiteBackendException
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import javax.inject.Inject

/** Service errors keep their code and provider details; unreachable service is Connection; the rest Unknown. */
internal class NetworkErrorModelConverterImpl @Inject constructor(
    private val networkErrorIdentifier: NetworkErrorIdentifier
) : NetworkErrorModelConverter {

    override fun toNetworkErrorUiModel(throwable: Throwable): NetworkErrorModel = when {
        // Checked first, so a service error keeps its code and provider fields; for example, an
        // INVALID_TOKEN answer becomes ServerResponse with that code.
        throwable is AuthSuiteBackendException -> NetworkErrorModel.ServerResponse(
            errorCode = throwable.error.errorCode,
            providerUrl = throwable.error.providerUrl,
            providerMessage = throwable.error.providerMessage
        )
        networkErrorIdentifier.isNetworkError(throwable) -> NetworkErrorModel.Connection
        else -> NetworkErrorModel.Unknown(throwable)
    }

    /**
     * rawBody is null for every other throwable, and for backend exceptions built without a body.
     */
    override fun toRawNetworkErrorUiModel(throwable: Throwable): RawNetworkErrorModel =
        RawNetworkErrorModel(toNetworkErrorUiModel(throwable), (throwable as? AuthSuiteBackendException)?.rawBody)
}
