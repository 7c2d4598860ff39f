/*
 * Declares a single navigation call that opens the premium settings.
 */
package com.ralleria.android.neutron.modulesapi.settings.premium

interface PremiumSettingsNavigator {
    fun showPremiumSettings()
}
