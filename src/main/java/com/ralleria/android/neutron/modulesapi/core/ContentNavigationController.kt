package com.ralleria.android.neutron.modulesapi.core

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

/**
 * Where the app goes once the user may go on: the deep-linked content (or home), the sign-in
 * roadblock or picker, or the account connection.
 */
interface ContentNavigationController {
    val initialDeepLinkData: DeeplinkData?

    fun navigateToContent(
        deepLinkData: DeeplinkData? = null,
        successfulSignIn: SuccessfulSignIn? = null,
        fromProfiles: Boolean = false,
        clearStack: Boolean = true
    )

    fun navigateToRoadblock(deeplinkData: DeeplinkData?, authPickerDetailsResult: AuthPickerDetailsResult?)

    fun navigateToPicker(deepLinkData: DeeplinkData?, authPickerDetailsResult: AuthPickerDetailsResult?)

    fun navigateToAccountConnect(deepLinkData: DeeplinkData?)
}
