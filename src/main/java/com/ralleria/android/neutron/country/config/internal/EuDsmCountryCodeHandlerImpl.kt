/*
 * Decides which country code the app uses under EU DSM rules, preferring a code saved in
 * SharedPreferences over the one reported now. processCurrentCountryCode records the reported
 * code. Country-change events are heard only after startSubscription(true), and they either save
 * that recorded code or clear the saved one. When clearing drops a code that differed from the
 * current one, the app restarts.
 */
package com.ralleria.android.neutron.country.config.internal

import android.content.SharedPreferences
import com.sybenia.shared.rx.neverDispose
import com.ralleria.android.neutron.modulesapi.core.splash.init.AppRestarter
import com.ralleria.android.neutron.modulesapi.country.config.CountryModifiedEvent
import com.ralleria.android.neutron.modulesapi.country.config.CountryModifiedEventRouter
import com.ralleria.android.neutron.modulesapi.country.config.EuDsmCountryCodeHandler
import com.quadafen.util.SharedPreferencesHolder
import com.quadafen.util.sharedPref
import javax.inject.Inject
import javax.inject.Singleton

private const val KEY_COUNTRY_CODE = "gdpr_country_code"

@Singleton
internal class EuDsmCountryCodeHandlerImpl @Inject constructor(
    override val sharedPreferences: SharedPreferences,
    private val countryModifiedEventRouter: CountryModifiedEventRouter,
    private val appRestarter: AppRestarter
) : EuDsmCountryCodeHandler, SharedPreferencesHolder {

    /**
     * Last code given to processCurrentCountryCode. It is empty until that has run, so an
     * InitialCountryUpdated event before then saves an empty code, which reads as nothing stored.
     */
    private var currentCountryCode: String = ""
    private var storedCountryCode by sharedPref(KEY_COUNTRY_CODE, "")

    /**
     * The subscription is never disposed, so it lasts as long as this singleton. Calling this
     * twice handles each event twice. The second delete handler sees an already cleared code and
     * does not restart again.
     */
    override fun startSubscription(isEuDsmEnabled: Boolean) {
        if (isEuDsmEnabled) {
            countryModifiedEventRouter
                .asObservable()
                .subscribe { event ->
                    onCountryModifiedEvent(event)
                }
                .neverDispose
        }
    }

    override fun processCurrentCountryCode(currentCountryCode: String): String {
        this.currentCountryCode = currentCountryCode

        // Empty counts as nothing stored: stored DE with current FR returns DE, while stored empty
        // with current FR returns FR.
        return storedCountryCode.ifEmpty { null } ?: currentCountryCode
    }

    private fun onCountryModifiedEvent(event: CountryModifiedEvent) {
        if (event is CountryModifiedEvent.InitialCountryUpdated) {
            storedCountryCode = currentCountryCode
        } else if (event is CountryModifiedEvent.InitialCountryDeleted) {
            // Worked through: stored DE with current FR clears the code and restarts, so the next
            // processCurrentCountryCode returns FR. Stored FR, or stored empty, just clears with
            // no restart.
            val countryChanged = storedCountryCode.isNotEmpty() && storedCountryCode != currentCountryCode
            storedCountryCode = ""
            if (countryChanged) {
                appRestarter.restart()
            }
        }
    }
}
