package com.ralleria.android.neutron.modulesapi.profiles.ui

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

/** Opens the profile picker, which goes on to [deepLinkData] once a profile is chosen. */
interface ProfilesNavigator {
    fun showProfiles(deepLinkData: DeeplinkData?, successfulSignIn: SuccessfulSignIn?, withClearStack: Boolean)
}
