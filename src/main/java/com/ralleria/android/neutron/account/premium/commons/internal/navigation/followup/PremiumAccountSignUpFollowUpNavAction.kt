package com.ralleria.android.neutron.account.premium.commons.internal.navigation.followup

import com.ralleria.android.neutron.modulesapi.navigation.actions.NavAction

/** Where the sign-up follow-up screen asks to go next. */
sealed class PremiumAccountSignUpFollowUpNavAction : NavAction {
    object CloseSignUpFollowUp : PremiumAccountSignUpFollowUpNavAction()
}
