package com.ralleria.android.neutron.modulesapi.foss

/** Opens the list of open-source licences. */
interface FossNavigator {
    fun showLicenses()
}
