/*
 * Moves from the roadblock fragment to the premium sign-in or sign-up screen through the generated
 * directions, using the fragment's NavController. Both routes pass on the same fragment-scoped
 * deeplink data, possibly null, so the auth flow can still reach the linked content afterwards.
 */
package com.sybenia.android.neutron.skippableroadblock.internal.navigation

import androidx.navigation.NavController

import com.sybenia.android.neutron.skippableroadblock.internal.ui.SkippableRoadblockFragmentDirections
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

import javax.inject.Inject

class SkippableRoadblockNavigator @Inject constructor(
    private val navController: NavController,
    @WithFragment private val deeplinkData: DeeplinkData?
) {
    /**
     * Each call adds a new destination to the back stack; nothing prevents a repeated tap from
     * pushing the screen twice.
     */
    fun showSignInScreen() {
        navController.navigate(
            SkippableRoadblockFragmentDirections.toSignIn(
                PremiumSignInArgument(
                    deeplinkData = deeplinkData
                )
            )
        )
    }

    fun showSignUpScreen() {
        navController.navigate(
            SkippableRoadblockFragmentDirections.toSignUp(
                PremiumSignUpArgument(
                    deeplinkData = deeplinkData
                )
            )
        )
    }
}
