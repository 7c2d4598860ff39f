/*
 * Declares a single navigation entry point that opens the settings screen.
 */
package com.ralleria.android.neutron.modulesapi.settings.grownups

interface SettingsNavigator {
    fun showSettingsScreen()
}
