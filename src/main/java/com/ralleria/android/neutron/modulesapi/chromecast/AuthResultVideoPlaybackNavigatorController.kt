package com.ralleria.android.neutron.modulesapi.chromecast

import android.os.Bundle
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData

/**
 * Goes on with playback once the sign-in that a video needed has ended.
 */
interface AuthResultVideoPlaybackNavigatorController {
    /** Plays what the sign-in was started for ([com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument] extras). */
    fun handle(authResultArgumentExtras: Bundle)

    /** The parent gate was passed: goes on with the sign-in it stood before. */
    fun resumeAuthenticationFlowFromParentGate(authFlowData: AuthFlowData)
}
