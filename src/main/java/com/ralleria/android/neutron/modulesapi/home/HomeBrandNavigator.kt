/*
 * Declares one no-argument call that shows the home brand screen.
 */
package com.ralleria.android.neutron.modulesapi.home

interface HomeBrandNavigator {
    fun showHomeBrandScreen()
}
