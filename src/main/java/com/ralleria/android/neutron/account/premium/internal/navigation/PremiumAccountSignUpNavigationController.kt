/*
 * Routes sign-up navigation events while the fragment's view is alive. Each event from the
 * provider first gets the injected deeplink data. Graph actions then go to the graph navigator, a
 * sign-in click becomes an OpenSignIn graph action, and a close pops the back stack.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observe
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import javax.inject.Inject

internal class PremiumAccountSignUpNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val deeplinkData: DeeplinkData?,
    private val signUpGraphNavigator: EventBasedGraphNavigator<PremiumAccountSignUpNavAction.PremiumAccountSignUpNavGraphAction>,
    private val navController: NavController,
) {
    /**
     * Must be called only after the fragment's view exists, because reading viewLifecycleOwner
     * throws an IllegalStateException before that.
     */
    fun observe(navigationEventProvider: PremiumAccountSignUpNavigationEventProvider) {
        val viewLifecycleOwner = fragment.viewLifecycleOwner

        viewLifecycleOwner.observe(navigationEventProvider.navigationEvent) { navAction ->
            navAction.deeplinkData = deeplinkData

            when (navAction) {
                is PremiumAccountSignUpNavAction.PremiumAccountSignUpNavGraphAction -> {
                    signUpGraphNavigator.handleEvent(navAction)
                }

                is PremiumAccountSignUpNavAction.ClickSignIn -> {
                    signUpGraphNavigator.handleEvent(
                        PremiumAccountSignUpNavAction.PremiumAccountSignUpNavGraphAction.OpenSignIn(deeplinkData)
                    )
                }

                is PremiumAccountSignUpNavAction.CloseSignUp -> {
                    navController.popBackStack()
                }
            }
        }
    }
}
