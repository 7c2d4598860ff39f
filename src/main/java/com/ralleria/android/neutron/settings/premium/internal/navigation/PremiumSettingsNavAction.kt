/*
 * A closed set of taps on the premium settings main screen; each is a singleton object, so a when
 * over them needs no else branch.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import com.ralleria.android.neutron.modulesapi.navigation.actions.NavAction

sealed class PremiumSettingsNavAction : NavAction {
    object ClickAccount : PremiumSettingsNavAction()
    object ClickAppSettings : PremiumSettingsNavAction()
    object ClickHelp : PremiumSettingsNavAction()
    object ClickSignIn : PremiumSettingsNavAction()
    object ClickLegal : PremiumSettingsNavAction()
}
