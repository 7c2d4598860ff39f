/*
 * Relays each loaded configuration to current subscribers only; a configuration published before a
 * subscriber subscribes never reaches it.
 */
package com.ralleria.android.neutron.domain.internal

import com.quadafen.playplex.domain.model.AppConfigurationWithMetaData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/** Tells its followers each time the app configuration has been loaded. */
@Singleton
class AppConfigurationInitializedPublisher @Inject constructor() {
    private val initializedConfigurations = PublishSubject.create<AppConfigurationWithMetaData>()

    /**
     * hide keeps subscribers from casting back to the subject and publishing.
     */
    val appConfigurationInitialized: Observable<AppConfigurationWithMetaData> = initializedConfigurations.hide()

    fun publish(configuration: AppConfigurationWithMetaData) = initializedConfigurations.onNext(configuration)
}
