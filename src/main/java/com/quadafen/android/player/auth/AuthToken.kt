package com.quadafen.android.player.auth

/** The media token that lets a stream be fetched for the signed-in user. */
data class AuthToken private constructor(val value: String) {

    companion object {
        @JvmField
        val NONE = AuthToken("")

        @JvmStatic
        fun make(token: String?): AuthToken = if (token.isNullOrEmpty()) NONE else AuthToken(token)
    }
}
