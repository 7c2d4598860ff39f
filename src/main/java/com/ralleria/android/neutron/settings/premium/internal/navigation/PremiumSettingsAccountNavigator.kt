/*
 * Moves from the account screen to the email and password editing destinations, passing each a
 * default-constructed argument.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import androidx.navigation.NavController
import com.ralleria.android.neutron.account.commons.argument.ChangeEmailArgument
import com.ralleria.android.neutron.account.commons.argument.ChangePasswordArgument
import com.ralleria.android.neutron.settings.premium.internal.ui.account.PremiumAccountFragmentDirections
import javax.inject.Inject

class PremiumSettingsAccountNavigator @Inject constructor(
    private val navController: NavController
) {

    /**
     * The argument is built with no values, so the destination gets only the argument's own
     * defaults.
     */
    fun showChangeEmail() {
        navController.navigate(PremiumAccountFragmentDirections.toEditEmail(ChangeEmailArgument()))
    }

    fun showChangePassword() {
        navController.navigate(PremiumAccountFragmentDirections.toEditPassword(ChangePasswordArgument()))
    }
}
