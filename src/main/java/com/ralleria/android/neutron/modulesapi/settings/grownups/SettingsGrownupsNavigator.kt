package com.ralleria.android.neutron.modulesapi.settings.grownups

/** Opens the grown-ups settings screen. */
interface SettingsGrownupsNavigator {
    fun showSettingsGrownupsScreen()
}
