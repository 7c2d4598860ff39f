/*
 * Turns account-screen actions from the premium settings into navigate calls on the injected
 * NavController. Each action maps to one direction generated from the account fragment. Each
 * direction carries a new argument object built with its default values.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import androidx.navigation.NavController
import com.ralleria.android.neutron.account.commons.argument.ChangeEmailArgument
import com.ralleria.android.neutron.account.commons.argument.ChangePasswordArgument
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.settings.premium.internal.ui.account.PremiumAccountFragmentDirections
import javax.inject.Inject

class PremiumSettingsAccountGraphNavigator @Inject constructor(
    private val navController: NavController,
) : EventBasedGraphNavigator<PremiumSettingsAccountNavAction> {

    override fun handleEvent(event: PremiumSettingsAccountNavAction) {
        when (event) {
            is PremiumSettingsAccountNavAction.ClickChangeEmail -> {
                // These directions are defined on the account fragment, so the navigate call
                // resolves only while that fragment is the current destination.
                navController.navigate(PremiumAccountFragmentDirections.toEditEmail(argument = ChangeEmailArgument()))
            }
            is PremiumSettingsAccountNavAction.ClickChangePassword -> {
                navController.navigate(PremiumAccountFragmentDirections.toEditPassword(argument = ChangePasswordArgument()))
            }
        }
    }
}
