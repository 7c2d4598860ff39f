/*
 * Lets callers open the live TV screen without knowing how it's shown.
 */
package com.ralleria.android.neutron.modulesapi.live

interface EnhancedLiveTVNavigator {
    fun showLiveTvScreen()
}
