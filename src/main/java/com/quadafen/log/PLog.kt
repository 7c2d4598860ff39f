package com.quadafen.log

import android.util.Log

/**
 * The player's log, written to the Android log under the caller's tag.
 */
object PLog {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
