package com.ralleria.android.auth.internal.mvpd

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/** A provider sign-in that ended: signed in, or left by the user. */
data class MvpdWebLoginSuccess(val isCanceled: Boolean = false)

/** A provider sign-in that failed: the service refused it, or the provider's answer was unreadable. */
sealed class MvpdWebLoginError {
    data class NetworkError(val errorModel: NetworkErrorModel) : MvpdWebLoginError()
    data class LocalError(val message: String) : MvpdWebLoginError()
}
