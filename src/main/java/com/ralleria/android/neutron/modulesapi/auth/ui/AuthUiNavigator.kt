package com.ralleria.android.neutron.modulesapi.auth.ui

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo

/** Opens the sign-in screens: the roadblock, the provider picker, a provider's login form, the winback offer. */
interface AuthUiNavigator {
    fun showRoadblockScreen(deeplinkData: DeeplinkData?, authPickerDetailsResult: AuthPickerDetailsResult?)

    fun showPickerScreen(
        authPickerDetailsResult: AuthPickerDetailsResult?,
        popUpToDeepLink: DeeplinkData?,
        intentCustomizer: (Intent) -> Unit = {}
    )

    /** The picker for a locked item or collection ([argument]), reported under [navId]; [closeActivityAfterAuth] ends the auth screen on success. */
    fun showPickerScreen(argument: AuthResultArgument, navId: String?, closeActivityAfterAuth: Boolean)

    fun showMvpdLoginFormWithStack(
        mvpdCode: String,
        deeplinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?
    )

    /** Offers a lapsed subscriber a new subscription before going on to the app. */
    fun showWinbackSubscriptionScreen(initializationInfo: InitializationInfo)
}
