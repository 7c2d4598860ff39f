/*
 * Carries out the sign-up screen's graph-level actions on the NavController. Going to sign-in
 * wraps the event's deeplink in PremiumSignInArgument through navigateWithBackStack. This mirrors
 * the sign-in screen's route to sign-up, so the deeplink travels both ways. Going to the follow-up
 * step uses a plain navigate with the new account's details.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation

import androidx.navigation.NavController
import com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpFragmentDirections
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpFollowUpArgument
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import javax.inject.Inject

internal class PremiumAccountSignUpGraphNavigator @Inject constructor(
    private val navController: NavController,
) : EventBasedGraphNavigator<PremiumAccountSignUpNavAction.PremiumAccountSignUpNavGraphAction> {

    /**
     * Only the PremiumAccountSignUpNavGraphAction subset is accepted. Because this is an
     * expression with no else branch, every subtype needs a branch.
     */
    override fun handleEvent(event: PremiumAccountSignUpNavAction.PremiumAccountSignUpNavGraphAction) =
        when (event) {
            is PremiumAccountSignUpNavAction.PremiumAccountSignUpNavGraphAction.OpenSignIn -> {
                navController.navigateWithBackStack(
                    PremiumAccountSignUpFragmentDirections.toSignIn(
                        PremiumSignInArgument(
                            deeplinkData = event.deeplinkData
                        )
                    )
                )
            }
            is PremiumAccountSignUpNavAction.PremiumAccountSignUpNavGraphAction.OpenSignUpFollowUp -> {
                // For example, OpenSignUpFollowUp with a firstName, a profileId and a null
                // deeplinkData produces a PremiumSignUpFollowUpArgument that holds those three
                // values unchanged.
                navController.navigate(
                    PremiumAccountSignUpFragmentDirections.toFollowUpSignUp(
                        PremiumSignUpFollowUpArgument(
                            firstName = event.firstName,
                            profileId = event.profileId,
                            deeplinkData = event.deeplinkData
                        )
                    )
                )
            }
        }
}
