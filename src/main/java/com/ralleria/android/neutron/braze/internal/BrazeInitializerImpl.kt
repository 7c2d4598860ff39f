/*
 * Starts Braze at app startup from the injected BrazeConfig. With an API key it configures the SDK
 * through BrazeWrapper and registers the lifecycle callbacks. It then adds BrazeTracker to the app
 * tracker and installs BrazeHandler for deep links. Without a key it only logs an error, and none
 * of those registrations happen.
 */
package com.ralleria.android.neutron.braze.internal

import android.app.Application
import com.braze.ui.BrazeDeeplinkHandler
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig
import com.ralleria.android.neutron.modulesapi.braze.BrazeInitializer
import com.quadafen.playplex.reporting.Tracker
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
internal class BrazeInitializerImpl @Inject constructor(
    private val brazeConfig: BrazeConfig,
    private val brazeWrapper: BrazeWrapper,
    private val brazeTracker: BrazeTracker,
    private val tracker: Tracker,
    private val brazeHandler: BrazeHandler,
) : BrazeInitializer {

    override fun init(application: Application) {
        when (val apiKey = brazeConfig.apiKey) {
            null -> {
                Timber.e("Tried to initialize Braze without an API key")
            }
            else -> {
                val notificationIcon =
                    application.resources.getResourceEntryName(brazeConfig.notificationIcon)
                // Configure runs before the callbacks, the tracker and the handler are registered,
                // so each of them meets an already configured SDK.
                brazeWrapper.configure(apiKey, brazeConfig, notificationIcon)
                application.registerActivityLifecycleCallbacks(brazeWrapper.createLifecycleCallbackListener())
                tracker.addTracker(brazeTracker)
                BrazeDeeplinkHandler.setBrazeDeeplinkHandler(brazeHandler)
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // This writes the same SDK state as BrazeWrapper's kids-context observer, so whichever
        // call comes last wins.
        brazeWrapper.setEnabled(enabled)
    }
}
