/*
 * Single-method contract for navigating to the browse screen.
 */
package com.ralleria.android.neutron.modulesapi.browse

interface EnhancedBrowseNavigator {

    fun showBrowseScreen()
}
