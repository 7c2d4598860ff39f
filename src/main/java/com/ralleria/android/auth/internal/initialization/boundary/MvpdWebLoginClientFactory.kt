package com.ralleria.android.auth.internal.initialization.boundary

import com.ralleria.android.auth.api.mvpd.client.coroutines.MvpdWebLoginClient

/** Makes a provider web sign-in client; each screen gets its own. */
internal fun interface MvpdWebLoginClientFactory {
    fun create(): MvpdWebLoginClient
}
