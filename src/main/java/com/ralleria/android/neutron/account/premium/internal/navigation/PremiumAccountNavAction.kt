package com.ralleria.android.neutron.account.premium.internal.navigation

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.navigation.actions.NavAction

/**
 * These are the actions handled by PremiumAccountGraphNavigator. Each subclass must expose the
 * deeplink that was active on the sign-in screen, and it defaults to null when none is given.
 */
sealed class PremiumAccountNavAction : NavAction {
    abstract val deeplinkData: DeeplinkData?

    data class ClickForgotPassword(
        override val deeplinkData: DeeplinkData? = null
    ) : PremiumAccountNavAction()

    data class ClickCreateAccount(
        override val deeplinkData: DeeplinkData? = null
    ) : PremiumAccountNavAction()
}
