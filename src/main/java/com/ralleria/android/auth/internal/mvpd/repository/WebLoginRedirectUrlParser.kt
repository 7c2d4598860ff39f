package com.ralleria.android.auth.internal.mvpd.repository

import android.net.Uri
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.mvpd.model.WebLoginResult

/**
 * Reads the callback address that the provider's page opened: `<callback>/<mvpdCode>?code=...` on
 * success, `?error=<service error code>` on failure; null when it is neither.
 */
internal class WebLoginRedirectUrlParser(private val errorCodeParser: ErrorCodeParser) {
    fun parseWebLoginRedirectUrl(url: String): WebLoginResult? {
        val uri = Uri.parse(url)
        val mvpdCode = uri.lastPathSegment ?: return null
        uri.getQueryParameter("error")?.let {
            return WebLoginResult.Error(NetworkErrorModel.ServerResponse(errorCodeParser.parseErrorCode(it)))
        }
        return uri.getQueryParameter("code")?.let { WebLoginResult.Success(mvpdCode, it) }
    }
}

/** Maps the service's error code text to its code. */
internal interface ErrorCodeParser {
    fun parseErrorCode(errorCodeString: String): com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError.Code
}
