/*
 * Defines the closed set of sign-up navigation events: nested graph actions go straight to the
 * graph navigator, while the two top-level actions are translated or handled by the navigation
 * controller.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.navigation.actions.NavAction

internal sealed class PremiumAccountSignUpNavAction : NavAction {
    /**
     * Mutable so the controller can stamp its own deeplink onto each action before dispatching it.
     */
    abstract override var deeplinkData: DeeplinkData?

    sealed class PremiumAccountSignUpNavGraphAction : PremiumAccountSignUpNavAction() {
        data class OpenSignIn(override var deeplinkData: DeeplinkData? = null) : PremiumAccountSignUpNavGraphAction()

        data class OpenSignUpFollowUp(
            val firstName: String,
            val profileId: String?,
            override var deeplinkData: DeeplinkData? = null,
        ) : PremiumAccountSignUpNavGraphAction()
    }

    data class CloseSignUp(override var deeplinkData: DeeplinkData? = null) : PremiumAccountSignUpNavAction()
    data class ClickSignIn(override var deeplinkData: DeeplinkData? = null) : PremiumAccountSignUpNavAction()
}
