package com.ralleria.android.neutron.player.mediator.accessibility

import com.ralleria.android.neutron.modulesapi.videoplayer.Loading
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.player.R
import javax.inject.Inject

/** The spoken state of the play/pause control for a player event; 0 when the event changes none. */
class PlayerAccessibilityIdProvider @Inject constructor() {
    fun provideAccessibilityResourceId(event: VideoPlayerEvent): Int = when (event) {
        is OnPlay -> R.string.accessibility_video_state_playing
        is OnStop -> R.string.accessibility_video_state_paused
        is Loading -> R.string.accessibility_video_state_loading
        else -> 0
    }
}
