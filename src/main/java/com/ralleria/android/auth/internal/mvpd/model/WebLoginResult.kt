package com.ralleria.android.auth.internal.mvpd.model

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/** What the provider's page sent back to the app: an authorization code, or an error. */
sealed class WebLoginResult {
    data class Success(val mvpdCode: String, val authorizationCode: String) : WebLoginResult()
    data class Error(val errorModel: NetworkErrorModel) : WebLoginResult()
}
