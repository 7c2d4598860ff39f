package com.ralleria.android.neutron.chromecast.internal.ui

import android.os.Bundle
import com.quadafen.playplex.main.model.CoreModel
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData

/**
 * Plays the item or collection that a sign-in was started for, and after the parent gate opens
 * the sign-in picker with the same argument, so its result comes back here.
 */
class AuthResultVideoPlaybackNavigatorControllerImpl(
    private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val authUiNavigator: AuthUiNavigator
) : AuthResultVideoPlaybackNavigatorController {

    override fun handle(authResultArgumentExtras: Bundle) {
        val item = authResultArgumentExtras.getParcelable<CoreModel>(AuthResultArgument.AUTH_RESULT_ARGUMENT_ITEM)
        val items = authResultArgumentExtras.getParcelableArrayList<CoreModel>(AuthResultArgument.AUTH_RESULT_ARGUMENT_ITEMS)
        when {
            item != null -> videoPlaybackNavigator.showItem(item)
            !items.isNullOrEmpty() -> videoPlaybackNavigator.showCollection(items)
        }
    }

    override fun resumeAuthenticationFlowFromParentGate(authFlowData: AuthFlowData) {
        // The picker hands the same argument back when the sign-in ends, so handle() plays it.
        authUiNavigator.showPickerScreen(
            authFlowData.authResultArgument ?: AuthResultArgument(),
            authFlowData.navId,
            closeActivityAfterAuth = true
        )
    }
}
