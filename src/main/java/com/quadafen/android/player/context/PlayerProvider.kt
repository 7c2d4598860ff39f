package com.quadafen.android.player.context

import com.quadafen.concurrent.Scheduler
import com.quadafen.functional.Supplier
import java.util.UUID

/**
 * What the players of a context share: the app instance, the user agent, whether the internet is
 * on, and the scheduler of playhead progress.
 */
interface PlayerProvider {
    fun provideSystemServices(): SystemServices

    fun provideUserAgent(): String

    fun isInternetEnabled(): Supplier<Boolean>

    fun provideProgressSchedulerSupplier(): Supplier<Scheduler>

    /** The id of this app's install. */
    class SystemServices(val instanceId: UUID)
}
