package com.ralleria.android.neutron.modulesapi.chromecast

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/** What the phone's player and the cast session tell each other. */
abstract class NeutronCastEvent {
    object NeutronCastPlayerConnected : NeutronCastEvent()
    data class NeutronCastPlayerVideoUpdated(val videoItem: VideoItem) : NeutronCastEvent()
    data class NeutronCastPlaylistVideoUpdated(val videoItems: List<VideoItem>) : NeutronCastEvent()
}
