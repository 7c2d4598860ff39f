package com.ralleria.android.auth.internal.base.network.errors

import java.io.IOException

/** Tells whether a failure was the network (the service not reached) rather than an answer. */
internal class NetworkErrorIdentifier {
    fun isNetworkError(throwable: Throwable): Boolean = throwable is IOException
}
