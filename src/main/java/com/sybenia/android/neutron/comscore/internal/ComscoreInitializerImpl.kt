/*
 * Works through two calls in order. init starts comScore once with the flavour's publisher id, app
 * name and domain. setEnabled then adds or removes the comScore tracker on the shared player
 * tracker.
 */
package com.sybenia.android.neutron.comscore.internal

import android.app.Application
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreInitializer
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.reporting.Tracker
import timber.log.Timber
import javax.inject.Inject

/**
 * Starts comScore for the flavour's publisher; while enabled, the comScore tracker hears the
 * player's reports. Without a publisher id comScore stays off.
 */
internal class ComscoreInitializerImpl @Inject constructor(
    private val flavorConfig: ComscoreFlavorConfig,
    private val comscoreWrapper: ComscoreWrapper,
    private val appConfiguration: ReferenceHolder<AppConfiguration>,
    private val tracker: Tracker,
    private val comscoreTracker: ComscoreTracker
) : ComscoreInitializer {

    /**
     * Set only after a start; setEnabled reads it so the tracker is not added when init was
     * skipped or has not run.
     */
    private var started = false

    override fun init(application: Application) {
        // isBlank treats an empty or whitespace-only id as missing, and started stays false.
        if (flavorConfig.publisherId.isBlank()) {
            Timber.e("Tried to initialize comScore without a publisher id")
            return
        }
        comscoreWrapper.start(flavorConfig.publisherId, flavorConfig.appName, flavorConfig.appDomain)
        started = true
    }

    override fun setEnabled(enabled: Boolean) {
        // Enabling before init, or after init returned early, removes the tracker instead of
        // adding it.
        if (enabled && started) tracker.addTracker(comscoreTracker) else tracker.removeTracker(comscoreTracker)
    }
}
