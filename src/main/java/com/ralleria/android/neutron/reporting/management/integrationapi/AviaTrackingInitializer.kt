/*
 * Loads the player library's tracker configuration from the AVIA profile URL in the app
 * configuration, using the application context.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi

import android.app.Application

import com.melvezo.android.player.core.UvpApiTrackingConfigLoader
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AviaTrackingInitializer @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {

    /**
     * Reads appConfigurationHolder when called, so the app configuration must already be set
     * before initialise runs.
     */
    fun initialise(application: Application) {
        UvpApiTrackingConfigLoader.loadTrackersConfiguration(
            appConfigurationHolder.get().trackingAVIAProfileUrl,
            true,
            null,
            application.applicationContext
        )
    }
}
