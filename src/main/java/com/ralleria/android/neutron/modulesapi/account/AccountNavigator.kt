package com.ralleria.android.neutron.modulesapi.account

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

/** Opens the account screens. */
interface AccountNavigator {
    /** The flow that connects a sign-in to an account, going on to [deepLinkData] afterwards. */
    fun showAccountConnectFlow(deepLinkData: DeeplinkData?)

    /** The signed-in account's details, over the current screen; [providerTitle] names the TV provider signed in with, if any. */
    fun showAccountDetails(providerTitle: String?)
}
