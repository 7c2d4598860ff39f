/*
 * Carries out sign-in navigation on the injected NavController. Sign-up takes the injected
 * deeplink data along in its argument. Forgot password opens with a default ResetPasswordArgument.
 * goBack pops the current entry and, only when given an event, reports it through
 * PremiumAuthResultCallback.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation.signin

import androidx.navigation.NavController
import com.ralleria.android.neutron.account.premium.internal.ui.signin.PremiumAccountSignInFragmentDirections
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordArgument
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import javax.inject.Inject

class PremiumAccountSignInNavigator @Inject constructor(
    private val navController: NavController,
    @WithFragment private val deeplinkData: DeeplinkData?,
    private val authResultCallback: PremiumAuthResultCallback
) {
    fun showSignUpScreen() {
        // Unlike the forgot-password route, this goes through the navigateWithBackStack helper
        // rather than a plain navigate.
        navController.navigateWithBackStack(PremiumAccountSignInFragmentDirections.toSignUp(PremiumSignUpArgument(deeplinkData = deeplinkData)))
    }

    fun showForgotPasswordScreen() {
        val action = PremiumAccountSignInFragmentDirections.toForgotPassword(ResetPasswordArgument())
        navController.navigate(action)
    }

    /**
     * The null default makes a plain back press with no callback. The back stack is popped before
     * the event is reported, so the callback runs after the sign-in entry is gone.
     */
    fun goBack(authEvent: PremiumAuthEvent? = null) {
        navController.popBackStack()
        authEvent?.let { authResultCallback.invoke(it) }
    }
}
