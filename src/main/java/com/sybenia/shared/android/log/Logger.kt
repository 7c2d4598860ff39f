package com.sybenia.shared.android.log

/** The app's log: debug messages and errors. */
interface Logger {
    fun d(message: String)

    fun e(throwable: Throwable, message: String)
}
