/*
 * Replaces the process-wide uncaught exception handler with one that wraps an RxJava
 * CompositeException in WrappedCompositeException, then passes it to the previously installed
 * handler; any other throwable passes through unchanged.
 */
package com.ralleria.android.neutron.reporting.error

import io.reactivex.exceptions.CompositeException

object UncaughtCompositeExceptionHandler : Thread.UncaughtExceptionHandler {

    private var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

    fun installUncaughtCompositeExceptionHandler() {
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        val wrappedThrowable : Throwable = if (e is CompositeException) WrappedCompositeException(e) else e

        // Throws IllegalStateException if the handler was never installed.
        checkNotNull(defaultExceptionHandler).uncaughtException(t, wrappedThrowable)
    }
}
