/*
 * Holds the current track map for each type in a signalling reference. trackConsumer writes new
 * maps into it, clear resets it to empty, and notifyChanges registers outside consumers on it.
 */
package com.quadafen.android.player.core

import com.quadafen.android.player.tracks.Track
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.concurrent.SignallingReference
import com.quadafen.functional.Consumer

class VMNTrackController : TrackController {

    private val tracksAvailable = SignallingReference<Map<Track.Type, MutableList<Track>>>(mapOf())
    val trackConsumer = Consumer<Map<Track.Type, MutableList<Track>>> { tracksAvailable.set(it) }

    init {
        tracksAvailable.notify(trackConsumer)
    }

    override fun notifyChanges(consumer: Consumer<Map<Track.Type, MutableList<Track>>>) {
        tracksAvailable.notify(true, consumer)
    }

    fun clear() {
        // Resets to the same empty map the reference starts with.
        tracksAvailable.set(mapOf())
    }
}
