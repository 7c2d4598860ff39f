package com.ralleria.android.neutron.eden.internal

import android.app.Application
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.eden.EdenInitializer
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.reporting.Tracker
import dagger.Lazy
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Points Eden at the event collector that the app configuration names; while enabled, the Eden
 * tracker turns the app's reports into events. Without a collector Eden stays off.
 */
@Singleton
internal class EdenInitializerImpl @Inject constructor(
    private val edenWrapper: Lazy<EdenWrapper>,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val tracker: Tracker,
    private val edenTracker: EdenTracker
) : EdenInitializer {

    private var configured = false

    override fun init(application: Application) {
        val eventCollectorConfig = appConfigurationHolder.get().eventCollectorConfig
        if (eventCollectorConfig == null) {
            Timber.e("Tried to initialize Eden without an event collector")
            return
        }
        edenWrapper.get().configure(eventCollectorConfig)
        configured = true
    }

    override fun setEnabled(enabled: Boolean) {
        if (enabled && configured) tracker.addTracker(edenTracker) else tracker.removeTracker(edenTracker)
    }
}
