/*
 * Keeps the player's track lists and the user's track choices in step. Lists fetched from
 * TrackPlayerAdapter are converted, marked with the TrackSelector's pick and published through
 * availableTracksSignal. Picking a track plays it, persists it and rebuilds the lists.
 * initializeTracks refreshes the lists first, then plays the current audio and text picks.
 */
package com.quadafen.android.tracks

import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.android.player.tracks.Track
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.concurrent.SignallingReference
import com.quadafen.functional.Consumer

/**
 * Controller for manage track update and selection status.
 */
internal class TracksControllerImpl(
    private val trackSelector: TrackSelector,
    private val trackPlayerAdapter: TrackPlayerAdapter,
    private val resourceProvider: ResourceProvider
) : TrackController {
    private var _isLocked: Boolean = false
    override fun isLocked(): Boolean = _isLocked
    private val offTextValue = resourceProvider.getStringById(R.string.player_captions_off)
    private val defaultTextValue = resourceProvider.getStringById(R.string.player_default_string)

    /**
     * Order matters: the choice is persisted before notifyTrackUpdate, so the rebuilt lists mark
     * the newly picked track as selected.
     */
    private val textSelectionListener = Track.SelectionListener {
        playTextTrack(it)
        trackSelector.selectAsDefault(Track.Type.TEXT, it)
        notifyTrackUpdate()
    }
    private val audioSelectionListener = Track.SelectionListener {
        playAudioTrack(it)
        trackSelector.selectAsDefault(Track.Type.AUDIO, it)
        notifyTrackUpdate()
    }

    /**
     * Uses the text listener, so choosing off goes through the same play, persist and refresh
     * path.
     */
    private val offTrack =
        Track.createOffTrack(offTextValue, textSelectionListener)

    /**
     * Published until the first fetch: text holds only the off track and audio is empty.
     */
    private val defaultTracks = mapOf<Track.Type, MutableList<Track>>(
        Track.Type.TEXT to mutableListOf(offTrack),
        Track.Type.AUDIO to mutableListOf()
    )

    private val availableTracksSignal =
        SignallingReference<Map<Track.Type, MutableList<Track>>>(defaultTracks)

    override fun notifyChanges(consumer: Consumer<Map<Track.Type, MutableList<Track>>>) {
        availableTracksSignal.notify(true, consumer)
    }

    override fun getCurrentTrack(
        type: Track.Type
    ): Track =
        trackSelector.getSelectedTrack(availableTracksSignal.get().entries.find { it.key == type })


    /**
     * Ignores the off track; a single remaining caption is returned as is, several fall back to
     * the one flagged default, and none gives Track.EMPTY; e.g. [off, de] gives de even if it is
     * not flagged.
     */
    override fun getDefaultVideoLanguageSubtitles(): Track {
        return availableTracksSignal.get()[Track.Type.TEXT]
            ?.let { list -> list.filter { it.id != offTrack.id } }
            ?.let { list -> if (list.size == 1) list.first() else list.find { it.isDefault } }
            ?: Track.EMPTY
    }

    override fun attachMediaControlsEventListeners(listeners: List<MediaControlsEventListener>) {
        return trackSelector.attachMediaControlsEventListeners(listeners)
    }

    override fun hold() {
        _isLocked = true
        trackPlayerAdapter.onHold()
    }

    override fun release() {
        _isLocked = false
        trackPlayerAdapter.onRelease()
    }

    override fun initializeTracks() {
        // Refreshing first makes getCurrentTrack read the fetched lists; before that the audio
        // list is empty and yields Track.EMPTY.
        notifyTrackUpdate()
        playAudioTrack(getCurrentTrack(Track.Type.AUDIO))
        playTextTrack(getCurrentTrack(Track.Type.TEXT))
    }

    private fun notifyTrackUpdate() {
        trackSelector.notifyCurrentSelectionChanged()
        setTracksMetadata(trackPlayerAdapter.fetchTracks())
    }

    private fun setTracksMetadata(tracksFormats: Map<Track.Type, List<TrackMetadata>>) {
        val map = tracksFormats
            .toTrackMap(
                defaultTextValue, offTrack,
                textSelectionListener, audioSelectionListener, resourceProvider
            ).updateTrack()
        availableTracksSignal.set(map)
    }

    /**
     * Rebuilds every track, passing true only for the one whose id matches the selector's pick for
     * that type.
     */
    private fun Map<Track.Type, List<Track>>.updateTrack(): Map<Track.Type, MutableList<Track>> =
        entries.associate { entry ->
            val selectedTrack = trackSelector.getSelectedTrack(entry)
            entry.key to entry.value.map { it.createAndUpdate(selectedTrack.id == it.id) }.toMutableList()
        }

    /**
     * Text goes to the player by its selector, audio by its index.
     */
    private fun playTextTrack(track: Track) {
        trackPlayerAdapter.onSetText(track.selector)
    }

    private fun playAudioTrack(track: Track) {
        trackPlayerAdapter.onSetAudioTrack(track.index)
    }
}
