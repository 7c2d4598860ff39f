package com.sybenia.shared.android.log

import timber.log.Timber

/** Logs through Timber; a production build plants no tree, so its messages go nowhere. */
class LoggerImpl(isProduction: Boolean) : Logger {

    init {
        if (!isProduction && Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
    }

    override fun d(message: String) = Timber.d(message)

    override fun e(throwable: Throwable, message: String) = Timber.e(throwable, message)
}
