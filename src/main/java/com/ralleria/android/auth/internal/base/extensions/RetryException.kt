package com.ralleria.android.auth.internal.base.extensions

/** Signals that a value asks for the source to be subscribed again (retryWhenValue). */
internal class RetryException : Exception()
