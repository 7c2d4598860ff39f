/*
 * Adds the destinations reachable from the settings main screen to the public premium settings
 * navigator.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator

interface PremiumSettingsInternalNavigator : PremiumSettingsNavigator {

    fun showAccount()

    fun showAppSettings()

    fun showHelp()

    fun showLegal()

    fun showSignIn()
}
