package com.ralleria.android.neutron.modulesapi.contetgridhub

/**
 * Opens the browse screen of the content grid hub.
 */
interface BrowseNavigator {
    fun showBrowseScreen()
}
