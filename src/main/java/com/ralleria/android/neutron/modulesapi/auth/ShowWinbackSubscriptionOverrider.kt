package com.ralleria.android.neutron.modulesapi.auth

/** Dev override that shows the winback offer to subscribed users too. */
interface ShowWinbackSubscriptionOverrider {
    val showWinbackForSubscribedUsers: Boolean
}
