/*
 * Relays the sign-in view model's navigation directions to PremiumAccountSignInNavigator, one
 * navigator call per direction. A post-sign-in direction is first turned into a PremiumAuthEvent
 * from its auth check result, then handed to goBack, which pops the screen and reports that event.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation.signin

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumSignInViewModel
import com.ralleria.android.neutron.account.signin.SignInNavDirection
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import javax.inject.Inject

class PremiumAccountSignInNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val premiumAccountSignInNavigator: PremiumAccountSignInNavigator
) {

    fun observe(viewModel: PremiumSignInViewModel) {
        // The fragment itself is the lifecycle owner here, not its view lifecycle as in the
        // sign-up controller.
        fragment.observeNonNull(viewModel.navEvent) { onSignInNavDirection(it) }
    }

    private fun onSignInNavDirection(direction: SignInNavDirection) {
        when (direction) {
            SignInNavDirection.PreviousScreen -> { premiumAccountSignInNavigator.goBack() }
            SignInNavDirection.ForgotPasswordScreen -> { premiumAccountSignInNavigator.showForgotPasswordScreen() }
            SignInNavDirection.CreateAccountScreen -> { premiumAccountSignInNavigator.showSignUpScreen() }
            is SignInNavDirection.PostSignInScreen -> {
                // This when is an expression, so it must cover every AuthCheckInfo case.
                // Authorized maps to AuthPassed and Unauthorized to AuthFailed. A new case will
                // not compile until it gets a branch.
                val event = when (direction.authCheckInfo) {
                    is AuthCheckInfo.Authorized -> PremiumAuthEvent.AuthPassed
                    is AuthCheckInfo.Unauthorized -> PremiumAuthEvent.AuthFailed
                }
                // Unlike PreviousScreen, this passes an event, so the result callback fires after
                // the pop.
                premiumAccountSignInNavigator.goBack(event)
            }
        }
    }
}
