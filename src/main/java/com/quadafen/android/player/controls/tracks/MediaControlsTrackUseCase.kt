/*
 * Keeps its own copy of the track map published by the TrackController and exposes it through
 * tracks, so that track item handlers read the latest tracks for each type.
 */
package com.quadafen.android.player.controls.tracks

import com.quadafen.android.player.tracks.Track
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.concurrent.SignallingReference
import com.quadafen.functional.Consumer

class MediaControlsTrackUseCase(private val trackController: TrackController) : MediaControlsTrackItemHandler {

    private val tracksItems = SignallingReference<Map<Track.Type, MutableList<Track>>>(mapOf())
    override val tracks: SignallingReference<Map<Track.Type, MutableList<Track>>>
        get() = tracksItems

    private val consumer = Consumer<Map<Track.Type, MutableList<Track>>> {
        tracksItems.set(it)
    }

    init {
        // Registering in init keeps the copy in step with the controller from construction on, and
        // each push replaces the whole map.
        trackController.notifyChanges(consumer)
    }

}
