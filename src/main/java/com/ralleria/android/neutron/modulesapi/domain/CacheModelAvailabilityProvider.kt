package com.ralleria.android.neutron.modulesapi.domain

/** Tells whether a model (the app configuration...) has been loaded and can be read. */
interface CacheModelAvailabilityProvider {
    fun isCachedModelAvailable(): Boolean
}
