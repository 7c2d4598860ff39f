package com.ralleria.android.neutron.core

import com.quadafen.playplex.domain.model.AppConfiguration
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.CacheModelAvailabilityProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the app configuration once the splash has loaded it; its users read it through
 * [ReferenceHolder] and ask through [CacheModelAvailabilityProvider] whether it is there yet.
 */
@Singleton
class AppConfigurationReferenceHolder @Inject constructor() :
    ReferenceHolder<AppConfiguration>, CacheModelAvailabilityProvider {

    @Volatile
    private var appConfiguration: AppConfiguration? = null

    fun set(value: AppConfiguration) {
        appConfiguration = value
    }

    override fun get(): AppConfiguration =
        checkNotNull(appConfiguration) { "The app configuration has not been loaded yet" }

    override fun isCachedModelAvailable(): Boolean = appConfiguration != null
}
