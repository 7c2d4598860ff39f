/*
 * Navigates with a NavController, entering the premium settings graph and moving from its main
 * screen to the account, app settings, help, legal and sign-in destinations through generated
 * directions.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import com.ralleria.android.neutron.settings.premium.R
import com.ralleria.android.neutron.settings.premium.internal.ui.main.PremiumSettingsFragmentDirections
import javax.inject.Inject

class PremiumSettingsNavigatorImpl @Inject constructor(private val navController: NavController) :
    PremiumSettingsInternalNavigator {

    override fun showPremiumSettings() {
        navController.navigateWithBackStack(
            R.id.premium_settings_nav_graph,
            null,
            navOptions {
                // Keep the home screen on the back stack below the settings graph
                launchSingleTop = true
                // Entries above the home fragment are removed before the graph is shown, and
                // launchSingleTop stops a second copy being stacked if it is already on top.
                popUpTo(com.ralleria.android.neutron.commons.R.id.home_fragment) {
                    inclusive = false
                }
            }
        )
    }

    override fun showAccount() {
        navController.navigate(PremiumSettingsFragmentDirections.toAccount())
    }

    override fun showAppSettings() {
        navController.navigate(PremiumSettingsFragmentDirections.toAppSettings())
    }

    override fun showHelp() {
        navController.navigate(PremiumSettingsFragmentDirections.toHelp())
    }

    override fun showLegal() {
        navController.navigate(PremiumSettingsFragmentDirections.toLegal())
    }

    override fun showSignIn() {
        // Sign-in opens with a default PremiumSignInArgument that carries no values set here.
        navController.navigate(PremiumSettingsFragmentDirections.toSignIn(PremiumSignInArgument()))
    }
}
