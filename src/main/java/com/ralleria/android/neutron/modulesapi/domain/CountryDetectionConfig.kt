package com.ralleria.android.neutron.modulesapi.domain

/**
 * The flavor's country detection settings: the country code that debug builds start with.
 */
data class CountryDetectionConfig(
    val defaultDebugCountryCode: String
)
