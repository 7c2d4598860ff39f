/*
 * Routes the four main premium-settings actions to their destinations: account, app settings, help
 * and legal. Each action becomes a single navigate call using an argument-free direction generated
 * from the main premium settings fragment. Nothing is kept between calls.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import androidx.navigation.NavController
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.settings.premium.internal.ui.main.PremiumSettingsFragmentDirections
import javax.inject.Inject

class PremiumSettingsGraphNavigator @Inject constructor(
    private val navController: NavController,
) : EventBasedGraphNavigator<PremiumSettingsNavAction.PremiumSettingsNavGraphAction> {

    override fun handleEvent(event: PremiumSettingsNavAction.PremiumSettingsNavGraphAction) {
        // Every direction here belongs to the main settings fragment, so these calls succeed only
        // while it is the current destination. Invoked from a child screen such as account, the
        // action would not be found.
        when (event) {
            is PremiumSettingsNavAction.PremiumSettingsNavGraphAction.ClickAccount -> {
                navController.navigate(
                    PremiumSettingsFragmentDirections.toAccount()
                )
            }
            is PremiumSettingsNavAction.PremiumSettingsNavGraphAction.ClickAppSettings -> {
                navController.navigate(
                    PremiumSettingsFragmentDirections.toAppSettings()
                )
            }
            is PremiumSettingsNavAction.PremiumSettingsNavGraphAction.ClickHelp -> {
                navController.navigate(
                    PremiumSettingsFragmentDirections.toHelp()
                )
            }
            is PremiumSettingsNavAction.PremiumSettingsNavGraphAction.ClickLegal -> {
                navController.navigate(
                    PremiumSettingsFragmentDirections.toLegal()
                )
            }
        }
    }
}
