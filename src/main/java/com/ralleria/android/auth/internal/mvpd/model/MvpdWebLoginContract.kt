/*
 * Turns the result of a browser-based provider login into a cold Flow that emits exactly one
 * success or error value. A canceled result tells the URL launcher and emits a canceled success.
 * Otherwise the redirect URL is read from the intent and parsed. A parsed success is registered
 * with the backend before success is emitted, and a parsed error is wrapped as a network error.
 */
package com.ralleria.android.auth.internal.mvpd.model

import android.app.Activity.RESULT_CANCELED
import android.content.Intent

import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginSuccess
import com.ralleria.android.auth.internal.mvpd.customtabs.CustomTabMainActivity
import com.ralleria.android.auth.internal.mvpd.customtabs.UrlLauncher
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginAuthenticationRegistrator
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginRedirectUrlParser
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class MvpdWebLoginContract(
    private val webLoginRedirectUrlParser: WebLoginRedirectUrlParser,
    private val webLoginAuthenticationRegistrator: WebLoginAuthenticationRegistrator,
    private val urlLauncher: UrlLauncher,
    private val errorModelConverter: NetworkErrorModelConverter
) : WebActionContract<Flow<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>>>() {

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Flow<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>> = flow {
        // Cancellation is checked before the intent is read, so a canceled login never reaches
        // parsing or registration; return@flow ends the flow after its single emission.
        if (resultCode == RESULT_CANCELED) {
            urlLauncher.onCancel()
            emit(MvpdWebLoginSuccess(isCanceled = true).toOperationSuccess())
            return@flow
        }

        // A null anywhere in this chain (no intent, no URL extra, or a null parse result) falls
        // through to the LocalError below.
        val result = intent?.getStringExtra(CustomTabMainActivity.EXTRA_URL)
            ?.let(webLoginRedirectUrlParser::parseWebLoginRedirectUrl)
            ?.let {
                when (it) {
                    is WebLoginResult.Success -> registerSuccessfulWebLogin(it)
                    is WebLoginResult.Error -> MvpdWebLoginError.NetworkError(it.errorModel).toOperationError()
                }
            } ?: MvpdWebLoginError.LocalError(
            "Response from the provider was not properly formatted."
        ).toOperationError()

        // Because the flow is cold, parsing and registration run again each time the flow is
        // collected.
        emit(result)
    }

    /**
     * Any exception from registration is turned by the converter into a NetworkError result, so it
     * is not rethrown to the collector.
     */
    private suspend fun registerSuccessfulWebLogin(response: WebLoginResult.Success) =
        try {
            webLoginAuthenticationRegistrator.registerWebAuthentication(
                response.mvpdCode,
                response.authorizationCode
            )
            MvpdWebLoginSuccess().toOperationSuccess()
        } catch (e: Throwable) {
            MvpdWebLoginError.NetworkError(errorModelConverter.toNetworkErrorUiModel(e)).toOperationError()
        }
}
