/*
 * Opens the premium settings graph from elsewhere in the app, with no arguments, through the
 * shared back-stack navigation helper.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.main

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator
import com.ralleria.android.neutron.settings.premium.R
import javax.inject.Inject

class PremiumSettingsNavigatorImpl @Inject constructor(
    private val navController: NavController
) : PremiumSettingsNavigator {
    override fun showPremiumSettings() {
        navController.navigateWithBackStack(
            R.id.premium_settings_nav_graph,
            null,
            navOptions {
                // Single-top plus popping to the home fragment, which stays because inclusive is
                // false, puts settings directly above home instead of stacking copies.
                launchSingleTop = true
                popUpTo(com.ralleria.android.neutron.commons.R.id.home_fragment) {
                    inclusive = false
                }
            }
        )
    }
}
