package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.quadafen.android.player.tracks.TrackController

/**
 * The audio and caption tracks of the stream playing. The core decodes nothing, so it reports no
 * tracks: the controller has the interface's defaults (no tracks, never locked).
 */
internal class TracksHandler : EventHandlerInterface {
    val controller: TrackController = object : TrackController {}

    override fun onEvent(event: UVPEvent) = Unit
}
