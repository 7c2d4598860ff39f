package com.ralleria.android.auth.internal.mvpdsso

import android.content.Intent
import com.ralleria.android.auth.api.mvpdsso.model.MvpdSsoLoginState
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/** A provider's single sign-on link: the provider and the token it signed the user in with. */
data class SsoDeepLink(val mvpdCode: String, val ssoToken: String)

/** Finds the sign-on link in the intent the app was opened with (extras `mvpdCode` and `ssoToken`). */
class IntentToSsoDeepLinkConverter @Inject constructor() {
    fun convert(intent: Intent): SsoDeepLink? {
        val mvpdCode = intent.getStringExtra("mvpdCode") ?: return null
        val ssoToken = intent.getStringExtra("ssoToken") ?: return null
        return SsoDeepLink(mvpdCode, ssoToken)
    }
}

/** Hands a sign-on token to the sign-in service, which grants the provider access; throws on failure. */
interface MvpdSsoLoginRegistrator {
    suspend fun registerSsoLogin(mvpdCode: String, ssoToken: String)
}

/** Signs in with the sign-on link of an intent: invalid when there is none, else in progress, then the outcome. */
internal class MvpdSsoLoginServiceImpl @Inject constructor(
    private val intentToSsoDeepLinkConverter: IntentToSsoDeepLinkConverter,
    private val mvpdSsoLoginRegistrator: MvpdSsoLoginRegistrator,
    private val errorModelConverter: NetworkErrorModelConverter
) {
    fun loginWithMvpdIntent(intent: Intent): Flow<MvpdSsoLoginState> = flow {
        val deepLink = intentToSsoDeepLinkConverter.convert(intent)
        if (deepLink == null) {
            emit(MvpdSsoLoginState.InvalidIntent())
            return@flow
        }
        emit(MvpdSsoLoginState.InProgress)
        val state = try {
            mvpdSsoLoginRegistrator.registerSsoLogin(deepLink.mvpdCode, deepLink.ssoToken)
            MvpdSsoLoginState.LoginSuccess
        } catch (e: Throwable) {
            MvpdSsoLoginState.LoginError(errorModelConverter.toNetworkErrorUiModel(e))
        }
        emit(state)
    }
}
