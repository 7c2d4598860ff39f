package com.quadafen.android.tracks

import com.quadafen.android.player.tracks.Track

/** The player side of the tracks controller: the tracks the player has, and the switches to them. */
interface TrackPlayerAdapter {

    /** The player's text and audio tracks. */
    fun fetchTracks(): Map<Track.Type, List<TrackMetadata>>

    /** Shows the text track of [selector]; an empty one turns text off. */
    fun onSetText(selector: String)

    /** Plays the audio track at [index]. */
    fun onSetAudioTrack(index: Int)

    /** The track menu opened. */
    fun onHold()

    /** The track menu closed. */
    fun onRelease()
}
