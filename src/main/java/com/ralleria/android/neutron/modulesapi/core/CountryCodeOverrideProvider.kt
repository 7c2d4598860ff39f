package com.ralleria.android.neutron.modulesapi.core

/** Dev override of the detected country code. */
interface CountryCodeOverrideProvider {
    val countryCodeOverride: String
}
