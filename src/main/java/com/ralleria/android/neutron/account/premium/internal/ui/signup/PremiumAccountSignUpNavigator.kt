/*
 * Performs the sign-up screen's navigation on the injected NavController. It builds each
 * destination's argument and forwards the fragment-scoped deeplink data, which may be null.
 * Sign-in goes through navigateWithBackStack, the follow-up step uses a plain navigate, and goBack
 * pops one entry.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.signup

import androidx.navigation.NavController
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpFollowUpArgument
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import javax.inject.Inject

class PremiumAccountSignUpNavigator @Inject constructor(
    private val navController: NavController,
    @WithFragment private val deeplinkData: DeeplinkData?
) {

    fun showSignInScreen() {
        navController.navigateWithBackStack(
            PremiumAccountSignUpFragmentDirections.toSignIn(
                PremiumSignInArgument(
                    deeplinkData = deeplinkData
                )
            )
        )
    }

    /**
     * firstName is required and profileId may be null. Both are passed unchanged, together with
     * the deeplink data.
     */
    fun showFollowUpSignUpScreen(firstName: String, profileId: String?) {
        navController.navigate(
            PremiumAccountSignUpFragmentDirections.toFollowUpSignUp(
                PremiumSignUpFollowUpArgument(
                    firstName = firstName,
                    profileId = profileId,
                    deeplinkData = deeplinkData
                )
            )
        )
    }

    fun goBack() {
        // The Boolean returned by popBackStack is ignored, so callers get no signal when there was
        // nothing to pop.
        navController.popBackStack()
    }
}
