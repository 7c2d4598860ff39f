package com.quadafen.android.player.tracks

import com.quadafen.functional.Consumer

/**
 * Interface for track controller abstractions.
 */
interface TrackController {

    /**
     * Initializes the Audio and Subtitle tracks and selects the correct language
     */
    fun initializeTracks() {}

    fun release() {}

    /**
     * Manually locks the overwrites so that they are not automatically unlocked when fired
     */
    fun hold() {}

    /**
     * @return true if the tracks are overwritten.
     **/
    fun isLocked(): Boolean = false

    /**
     * @return the default video language subtitles track
     */
    fun getDefaultVideoLanguageSubtitles(): Track = Track.EMPTY

    /**
     * Returns the [Track] of the selected type or [Track.EMPTY]
     */
    fun getCurrentTrack(type: Track.Type): Track = Track.EMPTY

    /**
     * Attach a list of MediaControlsListeners to listen to events from the media controls
     */
    fun attachMediaControlsEventListeners(listeners: List<MediaControlsEventListener>) {}

    /**
     * Calls the provided [consumer] when there is new audio or subtitle
     * metadata.
     */
    fun notifyChanges(consumer: Consumer<Map<Track.Type, MutableList<Track>>>) {
        // The default calls the consumer immediately with an empty map instead of never calling
        // it.
        consumer.accept(emptyMap())
    }

    companion object {

        /**
         * NONE keeps every default: it is never locked, returns Track.EMPTY for every lookup, and
         * reports an empty map.
         */
        val NONE: TrackController = object : TrackController {}
    }
}
