/*
 * Receives media-control UI events. Each callback has an empty default body, so a listener
 * overrides only the events it handles.
 */
package com.quadafen.android.player.tracks

import com.quadafen.functional.Optional

interface MediaControlsEventListener {

    fun playPauseClicked(isPlaying: Boolean) {}
    fun seekbarClicked() {}
    /**
     * The map gives each track type an Optional, which may be empty.
     */
    fun currentTrackSelectionChanged(currentSelection: Map<Track.Type, Optional<String>>) {}
    fun trackSelected(selectedType: Track.Type, language: String, translatedName: String) {}
    fun onAudioAndSubtitleBackPressed() {}
    fun onXCloseAudioAndSubtitleClicked() {}
    fun videoSettingsClicked() {}
    fun learnMoreClicked() {}
}
