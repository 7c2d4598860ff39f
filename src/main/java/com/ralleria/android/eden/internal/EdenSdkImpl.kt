package com.ralleria.android.eden.internal

import com.ralleria.android.eden.api.EdenSdk
import com.ralleria.android.eden.api.model.EdenConfiguration
import com.ralleria.android.eden.api.model.Event

/**
 * The SDK over one [EdenCore] per configuration: a new configuration replaces the pipeline, and
 * events sent before the first one wait for it.
 */
internal class EdenSdkImpl(private val coreFactory: EdenCoreFactory) : EdenSdk {
    private var core: EdenCore? = null
    private val pending = mutableListOf<Event>()

    @Synchronized
    override fun configure(configuration: EdenConfiguration) {
        core?.destroy()
        core = coreFactory.create(configuration).also { created ->
            pending.forEach(created::sendEvent)
            pending.clear()
        }
    }

    @Synchronized
    override fun sendEvent(event: Event) {
        core?.sendEvent(event) ?: pending.add(event)
    }

    @Synchronized
    override fun destroy() {
        core?.destroy()
        core = null
        pending.clear()
    }
}
