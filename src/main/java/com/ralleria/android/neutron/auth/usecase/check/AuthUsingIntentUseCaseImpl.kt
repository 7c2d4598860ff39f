/*
 * Tries an MVPD single sign-on login from an incoming Intent and reports the outcome as an
 * IntentResult. The login stream's final state decides the result: success swaps in the content
 * intent built by the deeplink parser, a login error becomes an operation error, and any other
 * state passes the original intent through.
 */
package com.ralleria.android.neutron.auth.usecase.check

import android.content.Intent
import com.ralleria.android.auth.api.MvpdOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpdsso.model.MvpdSsoLoginState
import com.ralleria.android.neutron.auth.usecase.deeplinks.SsoDeeplinkParser
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class AuthUsingIntentUseCaseImpl @Inject constructor(
    private val mvpdOperations: MvpdOperations,
    private val deeplinkParser: SsoDeeplinkParser
) : AuthUsingIntentUseCase {

    override fun execute(initialIntent: Intent): Single<OperationResult<IntentResult, NetworkErrorModel>> {
        // last takes the final emitted state; if the stream completes without emitting,
        // InvalidIntent is used, which falls into the else branch below. An error signalled by the
        // stream is not caught and reaches the Single's subscriber.
        return mvpdOperations.loginWithMvpdIntent(initialIntent)
            .last(MvpdSsoLoginState.InvalidIntent())
            .map { state -> handleLoginResult(state, initialIntent) }
    }

    private fun handleLoginResult(
        mvpdSsoLoginState: MvpdSsoLoginState,
        initialIntent: Intent
    ): OperationResult<IntentResult, NetworkErrorModel> {
        // processedSSODeeplink is true only for LoginSuccess; the else branch also covers
        // InvalidIntent and every other state, returning a success with the untouched intent.
        return when (mvpdSsoLoginState) {
            is MvpdSsoLoginState.LoginSuccess ->
                IntentResult(
                    intent = deeplinkParser.toContentIntent(initialIntent),
                    processedSSODeeplink = true
                ).toOperationSuccess()
            is MvpdSsoLoginState.LoginError -> mvpdSsoLoginState.model.toOperationError()
            else -> IntentResult(
                intent = initialIntent,
                processedSSODeeplink = false
            ).toOperationSuccess()
        }
    }
}
