/*
 * Turns sign-in screen actions into moves on the NavController, using the sign-in fragment's
 * generated directions. Create-account goes to sign-up with the action's deeplink wrapped in
 * PremiumSignUpArgument through navigateWithBackStack. Forgot-password uses a plain navigate with
 * an empty ResetPasswordArgument.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation

import androidx.navigation.NavController
import com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumAccountSignInFragmentDirections
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordArgument
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import javax.inject.Inject

internal class PremiumAccountGraphNavigator @Inject constructor(
    private val navController: NavController,
) : EventBasedGraphNavigator<PremiumAccountNavAction> {
    /**
     * This is an expression-bodied when with no else branch, so the compiler requires a branch for
     * every PremiumAccountNavAction subclass; adding a subclass without a branch will not compile.
     */
    override fun handleEvent(event: PremiumAccountNavAction) = when (event) {
        is PremiumAccountNavAction.ClickCreateAccount -> {
            navController.navigateWithBackStack(
                PremiumAccountSignInFragmentDirections.toSignUp(
                    PremiumSignUpArgument(
                        deeplinkData = event.deeplinkData
                    )
                )
            )
        }
        is PremiumAccountNavAction.ClickForgotPassword -> {
            navController.navigate(
                PremiumAccountSignInFragmentDirections.toForgotPassword(
                    ResetPasswordArgument()
                )
            )
        }
    }
}
