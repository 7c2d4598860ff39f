package com.ralleria.android.neutron.chromecast.internal.ui

import android.view.ViewStub
import androidx.lifecycle.Lifecycle
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import javax.inject.Inject

/**
 * The cast button of a screen. No cast device can be discovered on this host, so the button is
 * never inflated from its stub (it shows only while a device is reachable); its colour and the
 * playback state it would follow are kept for when it is.
 */
class CastButtonInitializerImpl @Inject constructor() : CastButtonInitializer {

    var buttonColorId: Int? = null
        private set
    var isAdPlaying = false
        private set
    var isLiveContent = false
        private set

    override fun initialize(mediaRouteButtonStub: ViewStub, lifecycle: Lifecycle) {
        // No media route is available, so the stub stays as it is.
    }

    override fun changeButtonColor(colorId: Int) {
        buttonColorId = colorId
    }

    override fun changeIsAdPlayingStatus(isAdPlaying: Boolean) {
        this.isAdPlaying = isAdPlaying
    }

    override fun changeIsLiveContentStatus(isLiveContent: Boolean) {
        this.isLiveContent = isLiveContent
    }
}
