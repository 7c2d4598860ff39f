package com.quadafen.android.player.auth

/** The TV provider (or store) through which the user gets the content, by its [id]. */
data class AuthProvider private constructor(val id: String) {

    companion object {
        /** No provider. */
        @JvmField
        val NO_NAME = AuthProvider("")

        @JvmStatic
        fun make(id: String?): AuthProvider = if (id.isNullOrEmpty()) NO_NAME else AuthProvider(id)
    }
}
