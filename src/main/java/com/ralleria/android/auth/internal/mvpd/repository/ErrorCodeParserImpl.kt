/*
 * Maps a backend error-code string to its Code enum entry by matching backendValue.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError

import timber.log.Timber

internal class ErrorCodeParserImpl: ErrorCodeParser {
    override fun parseErrorCode(errorCodeString: String): AuthSuiteBackendError.Code {
        // Search is linear, and the first matching entry wins; an unmatched string is logged and
        // becomes UNKNOWN.
        return AuthSuiteBackendError.Code.values().find { it.backendValue == errorCodeString } ?: run {
            Timber.e("Unrecognized error code: %s", errorCodeString)
            AuthSuiteBackendError.Code.UNKNOWN
        }
    }
}
