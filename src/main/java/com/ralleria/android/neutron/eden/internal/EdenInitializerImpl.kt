package com.ralleria.android.neutron.eden.internal

import android.app.Application
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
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
 * tracker turns the app's reports into events. Without a collector Eden stays off. Its installation
 * id is the device id of the access check, so Eden is configured once a check has given one (the
 * events reported before wait in the SDK).
 */
@Singleton
internal class EdenInitializerImpl @Inject constructor(
    private val edenWrapper: Lazy<EdenWrapper>,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val tracker: Tracker,
    private val edenTracker: EdenTracker,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
) : EdenInitializer {

    private var configured = false

    override fun init(application: Application) {
        val eventCollectorConfig = appConfigurationHolder.get().eventCollectorConfig
        if (eventCollectorConfig == null) {
            Timber.e("Tried to initialize Eden without an event collector")
            return
        }
        authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable
            .startWith(authCheckInfoRepository.latestAuthCheckInfo)
            .filter { it.deviceId.isNotEmpty() }
            .firstElement()
            .subscribe { edenWrapper.get().configure(eventCollectorConfig) }
        configured = true
    }

    override fun setEnabled(enabled: Boolean) {
        if (enabled && configured) tracker.addTracker(edenTracker) else tracker.removeTracker(edenTracker)
    }
}
