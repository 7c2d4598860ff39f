package com.quadafen.android.player.controls.tracks

import com.quadafen.android.player.tracks.Track
import com.quadafen.concurrent.SignallingReference

/** Holds the stream's audio and text tracks, by type, for the track selection popup. */
interface MediaControlsTrackItemHandler {
    val tracks: SignallingReference<Map<Track.Type, MutableList<Track>>>
}
