package com.ralleria.android.neutron.modulesapi.chromecast

import android.view.ViewStub
import androidx.annotation.ColorRes
import androidx.lifecycle.Lifecycle

/**
 * Sets up the cast (media route) button of a screen from its stub, for the screen's lifecycle.
 */
interface CastButtonInitializer {
    fun initialize(mediaRouteButtonStub: ViewStub, lifecycle: Lifecycle)

    fun changeButtonColor(@ColorRes colorId: Int)

    fun changeIsAdPlayingStatus(isAdPlaying: Boolean)

    fun changeIsLiveContentStatus(isLiveContent: Boolean)
}
