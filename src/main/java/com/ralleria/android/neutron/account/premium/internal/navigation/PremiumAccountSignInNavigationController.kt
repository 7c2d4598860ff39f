/*
 * Translates the sign-in view model's navigation directions into screen changes. Forgot-password
 * and create-account are wrapped as PremiumAccountNavAction values that carry the fragment's
 * injected deeplinkData, then passed to the graph navigator. After a sign-in attempt the screen is
 * popped. An authorized result then goes on to content, with the deeplink when there is one, and
 * an unauthorized result falls back to DeepLinkFallbackNavigator.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observe
import com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel
import com.ralleria.android.neutron.account.signin.SignInNavDirection
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import javax.inject.Inject

internal class PremiumAccountSignInNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val graphNavigator: EventBasedGraphNavigator<PremiumAccountNavAction>,
    @WithActivity private val contentNavigationController: ContentNavigationController,
    @WithFragment private val deeplinkData: DeeplinkData?,
    private val navController: NavController,
    private val deepLinkFallbackNavigator: DeepLinkFallbackNavigator,
) {
    fun observe(viewModel: PremiumSignInViewModel) {
        // Each navEvent value is handled as it arrives, with the fragment as observer; observe has
        // to be called once the view model exists.
        fragment.observe(viewModel.navEvent) { action ->
            onSignInNavDirection(action)
        }
    }

    private fun onSignInNavDirection(direction: SignInNavDirection) {
        when (direction) {
            SignInNavDirection.PreviousScreen -> navController.popBackStack()
            SignInNavDirection.ForgotPasswordScreen -> {
                graphNavigator.handleEvent(
                    PremiumAccountNavAction.ClickForgotPassword(deeplinkData)
                )
            }
            SignInNavDirection.CreateAccountScreen -> {
                graphNavigator.handleEvent(
                    PremiumAccountNavAction.ClickCreateAccount(deeplinkData)
                )
            }
            is SignInNavDirection.PostSignInScreen -> {
                // Remove current Sign in screen from back stack
                navController.popBackStack()

                when (direction.authCheckInfo) {
                    is AuthCheckInfo.Authorized -> {
                        // When a deeplink is present, content navigation is told to open it;
                        // clearAppTask is false in both branches.
                        deeplinkData?.let {
                            contentNavigationController.navigateToContent(
                                deeplinkData = it,
                                signInType = SuccessfulSignIn(),
                                clearAppTask = false
                            )
                        } ?: run {
                            // Without a deeplink, the call leaves out deeplinkData and relies on
                            // navigateToContent accepting none.
                            contentNavigationController.navigateToContent(
                                signInType = SuccessfulSignIn(),
                                clearAppTask = false
                            )
                        }
                    }

                    is AuthCheckInfo.Unauthorized -> {
                        // For example, an unauthorized result with a deeplink that has a parent
                        // series opens that series' details over a fresh Home intent. With neither
                        // a series nor a content model, or with no deeplink at all, only Home is
                        // shown.
                        deepLinkFallbackNavigator.showDetailsScreen(deeplinkData)
                    }
                }
            }
        }
    }
}
