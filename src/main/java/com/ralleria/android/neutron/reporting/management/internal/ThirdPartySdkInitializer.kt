/*
 * Turns each SDK into a TrackerToggle. sdkToggle pairs a one-time start with an on/off setter,
 * while disabledToggle turns down every call. The New Relic toggle is one shared instance, but
 * each of the other functions builds a new toggle per call, each with its own started flag.
 */
package com.ralleria.android.neutron.reporting.management.internal

import android.app.Application
import com.ralleria.android.neutron.modulesapi.adjust.AdjustInitializer
import com.ralleria.android.neutron.modulesapi.braze.BrazeInitializer
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreInitializer
import com.ralleria.android.neutron.modulesapi.eden.EdenInitializer
import com.ralleria.android.neutron.reporting.error.NewRelicCrashReporting
import com.ralleria.android.neutron.reporting.management.integrationapi.AviaTrackingInitializer
import com.quadafen.android.cmp.TrackerToggle
import com.quadafen.android.cmp.ignoreDisableWithoutEnable
import com.quadafen.android.cmp.repeatSafe
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The consent toggles of the third-party SDKs. An SDK is started the first time its toggle is
 * enabled; later toggles turn it on and off. Adjust and Braze run only where the app configuration
 * has them.
 */
@Singleton
class ThirdPartySdkInitializer @Inject constructor(
    private val application: Application,
    private val newRelicCrashReporting: NewRelicCrashReporting,
    private val adjustInitializer: AdjustInitializer,
    private val brazeInitializer: BrazeInitializer,
    private val edenInitializer: EdenInitializer,
    private val comscoreInitializer: ComscoreInitializer,
    private val aviaTrackingInitializer: AviaTrackingInitializer
) {
    /**
     * Being lazy, it is one toggle for the app, so New Relic starts at most once through it.
     */
    val newRelicToggle: TrackerToggle by lazy {
        sdkToggle(start = { newRelicCrashReporting.init(application) }, setEnabled = newRelicCrashReporting::changeEnabled)
    }

    /**
     * Each call makes a new toggle, so two calls give two toggles, and each one starts Adjust on
     * its own first enable.
     */
    fun adjustToggle(configuration: AppConfiguration): TrackerToggle =
        if (configuration.adjustEnabled) {
            sdkToggle(start = { adjustInitializer.init(application) }, setEnabled = adjustInitializer::setEnabled)
        } else {
            // The SDK is never started, and the toggle reports false.
            disabledToggle()
        }

    fun brazeToggle(configuration: AppConfiguration): TrackerToggle =
        if (configuration.brazeEnabled) {
            sdkToggle(start = { brazeInitializer.init(application) }, setEnabled = brazeInitializer::setEnabled)
        } else {
            disabledToggle()
        }

    fun edenToggle(configuration: AppConfiguration): TrackerToggle =
        sdkToggle(start = { edenInitializer.init(application) }, setEnabled = edenInitializer::setEnabled)

    fun comscoreToggle(configuration: AppConfiguration): TrackerToggle =
        sdkToggle(start = { comscoreInitializer.init(application) }, setEnabled = comscoreInitializer::setEnabled)

    /** AVIA has no off switch: once consent starts it, it runs for the app's life. */
    fun aviaTrackingToggle(configuration: AppConfiguration): TrackerToggle =
        sdkToggle(start = { aviaTrackingInitializer.initialise(application) }, setEnabled = {})

    /**
     * Example: toggle(false) first calls only setEnabled(false); then toggle(true) runs start,
     * marks it started and calls setEnabled(true); a later toggle(true) calls setEnabled(true)
     * alone.
     */
    private fun sdkToggle(start: () -> Unit, setEnabled: (Boolean) -> Unit): TrackerToggle =
        object : TrackerToggle {
            private var started = false

            override fun toggle(enable: Boolean): Boolean {
                if (enable && !started) {
                    start()
                    started = true
                }
                setEnabled(enable)
                // The raw toggle reports every call as handled.
                return true
            }
        }.ignoreDisableWithoutEnable().repeatSafe()

    private fun disabledToggle(): TrackerToggle = object : TrackerToggle {
        // Reports every call as not handled and touches no SDK.
        override fun toggle(enable: Boolean): Boolean = false
    }
}
