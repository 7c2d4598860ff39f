package com.quadafen.android.player.auth

import com.quadafen.util.ErrorCode

/** How the player learns who the user is and gets a media token before a protected stream. */
interface AuthBridge {

    val currentProvider: AuthProvider

    val latestAuthAccountInfo: AuthAccountInfo

    /** Asks for a media token; the answer goes to [requestResults]. */
    fun requestAuthInfo(requestResults: RequestResults)

    /** Receives the answer of [requestAuthInfo]. */
    interface RequestResults {
        fun authInfoProvided(provider: AuthProvider, token: AuthToken)

        fun authInfoFailed(exception: Throwable, uiError: ErrorCode)
    }

    companion object {
        /** For apps without sign-in: no provider, no account, and every request gets an empty token. */
        @JvmField
        val NO_BRIDGE: AuthBridge = object : AuthBridge {
            override val currentProvider = AuthProvider.NO_NAME
            override val latestAuthAccountInfo = AuthAccountInfo.EMPTY
            override fun requestAuthInfo(requestResults: RequestResults) =
                requestResults.authInfoProvided(AuthProvider.NO_NAME, AuthToken.NONE)
        }
    }
}
