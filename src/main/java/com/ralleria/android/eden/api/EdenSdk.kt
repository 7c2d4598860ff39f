package com.ralleria.android.eden.api

import com.ralleria.android.eden.api.model.EdenConfiguration
import com.ralleria.android.eden.api.model.Event

/** Sends the app's events to the Eden gateway once configured. */
interface EdenSdk {
    fun configure(configuration: EdenConfiguration)
    fun sendEvent(event: Event)
    fun destroy()
}
