package com.quadafen.android.logger

/** Where the app's log lines go. */
abstract class LogHandler {
    abstract fun log(level: Int, tag: String?, message: String?, t: Throwable?)
}
