package com.ralleria.android.neutron.modulesapi.country.config

/** Keeps the country that EU Digital Single Market portability pins, over the detected one. */
interface EuDsmCountryCodeHandler {
    /** Starts following the account's country changes, where the configuration enables EU DSM. */
    fun startSubscription(isEuDsmEnabled: Boolean)

    /** Remembers the detected country and answers the one the app uses. */
    fun processCurrentCountryCode(currentCountryCode: String): String
}
