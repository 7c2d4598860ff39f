/*
 * Lets callers open the home screen without knowing how it's shown.
 */
package com.ralleria.android.neutron.modulesapi.home

interface HomeNavigator {
    fun showHomeScreen()
}
