/*
 * Closes the sign-up follow-up and reports AuthPassed through the shared result callback.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation.followup

import androidx.navigation.NavController

import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent

import javax.inject.Inject

class PremiumAccountSignUpFollowUpNavigator @Inject constructor(
    private val navController: NavController,
    private val authResultCallback: PremiumAuthResultCallback
) {
    fun goBack() {
        // Pops up to and including the sign-in fragment; if that fragment is not on the back
        // stack, this returns false and only the top entry is popped.
        if (!navController.popBackStack(R.id.premium_account_sign_in_fragment, true)) {
            navController.popBackStack()
        }
        // Sent whichever pop ran.
        authResultCallback(PremiumAuthEvent.AuthPassed)
    }
}
