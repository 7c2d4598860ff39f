package com.quadafen.android.player.context

import com.quadafen.functional.Supplier
import java.util.UUID

/**
 * What the players of a context share: the app instance, the user agent, and whether the internet
 * is on.
 */
interface PlayerProvider {
    fun provideSystemServices(): SystemServices

    fun provideUserAgent(): String

    fun isInternetEnabled(): Supplier<Boolean>

    /** The id of this app's install. */
    class SystemServices(val instanceId: UUID)
}
