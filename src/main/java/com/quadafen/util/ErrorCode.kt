package com.quadafen.util

import androidx.annotation.StringRes

/**
 * A player error's kind: its [code], the [internalMessage] written to logs and reports, the string
 * shown on the error slate ([resourceId], 0 for none) and what the user can do about it.
 */
open class ErrorCode(
    val code: Int,
    val internalMessage: String,
    @StringRes val resourceId: Int,
    val callToAction: ErrorCallToAction?
) {

    override fun toString(): String = "ErrorCode($code: $internalMessage)"

    companion object {
        @JvmField
        val GENERAL_ERROR = ErrorCode(100, "General error", 0, ErrorCallToAction(ErrorCallToAction.Type.Retry))

        @JvmField
        val AD_CONFIG_ERROR = ErrorCode(200, "Ad configuration error", 0, ErrorCallToAction.none())

        @JvmField
        val AUTH_ERROR = ErrorCode(300, "Authentication error", 0, ErrorCallToAction(ErrorCallToAction.Type.Auth))

        @JvmField
        val STREAM_LIMIT_REACHED = ErrorCode(301, "Stream limit reached", 0, ErrorCallToAction.none())

        /** The user is signed in but not authorized for the content; [url] tells more. */
        @JvmStatic
        fun buildAuthZErrorCode(url: String): ErrorCode =
            ErrorCode(302, "Not authorized", 0, ErrorCallToAction(ErrorCallToAction.Type.AuthZ, url))
    }
}
