package com.quadafen.util

/** What the user can do about a playback error: nothing, retry, sign in, or read more at [url] (not authorized). */
data class ErrorCallToAction(val type: Type, val url: String? = null) {

    enum class Type { None, Retry, Auth, AuthZ, AuthNone }

    companion object {
        @JvmStatic
        fun none() = ErrorCallToAction(Type.None)

        @JvmStatic
        fun authNone() = ErrorCallToAction(Type.AuthNone)
    }
}
