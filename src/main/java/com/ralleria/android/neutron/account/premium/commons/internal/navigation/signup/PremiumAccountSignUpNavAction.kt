/*
 * Sealed set of navigation actions the premium sign-up screens emit: closing, moving on to the
 * follow-up step, or switching to sign-in.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.navigation.signup

import com.ralleria.android.neutron.modulesapi.navigation.actions.NavAction

sealed class PremiumAccountSignUpNavAction : NavAction {
    object CloseSignUp : PremiumAccountSignUpNavAction()
    /**
     * profileId is nullable, so the follow-up step can be opened without one.
     */
    data class ClickSignUpFollowUp(val firstName: String, val profileId: String?) : PremiumAccountSignUpNavAction()
    object ClickSignIn : PremiumAccountSignUpNavAction()
}
