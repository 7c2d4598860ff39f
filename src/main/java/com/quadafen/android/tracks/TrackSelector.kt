/*
 * Keeps the chosen audio and text track code names in the DataStore and works out which track of a
 * list counts as selected. Stored names are loaded into currentSelection at construction.
 * selectAsDefault updates both the map and the store, and getSelectedTrack either matches a stored
 * name against a list or falls back to a ranked default.
 */
package com.quadafen.android.tracks

import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.android.player.tracks.Track
import com.quadafen.functional.Optional
import com.quadafen.player.DataStore
import java.util.Locale

class TrackSelector(
    private val dataStore: DataStore,
    private val captionSettings: CaptionSettings
) {

    private var mediaControlsEventListeners: List<MediaControlsEventListener> = emptyList()
    private val currentSelection: MutableMap<Track.Type, Optional<String>> = mutableMapOf(
        Track.Type.AUDIO to Optional.empty(),
        Track.Type.TEXT to Optional.empty()
    )

    private val prefTrackMap = mapOf(
        Track.Type.AUDIO to "com.quadafen.android.tracks.audio",
        Track.Type.TEXT to "com.quadafen.android.tracks.text")

    /**
     * Set once a text track is chosen by hand; because the key stays in the store, a new instance
     * starts with it set.
     */
    private var selectionOverride: Boolean =
        dataStore.getValue("com.quadafen.android.tracks.text_override").isPresent

    init {
        prefTrackMap.entries.forEach {
            currentSelection[it.key] = dataStore.getValue(it.value)
        }
    }

    fun attachMediaControlsEventListeners(mediaControlsEventListeners: List<MediaControlsEventListener>) {
        this.mediaControlsEventListeners = mediaControlsEventListeners
    }

    /**
     * For text, this also records the manual override; listeners get an empty analytics name when
     * the track has none.
     */
    fun selectAsDefault(key: Track.Type, item: Track) {
        currentSelection[key] = Optional.ofNullable(item.codeName)
        if (key == Track.Type.TEXT) {
            selectionOverride = true
            dataStore.putValue("com.quadafen.android.tracks.text_override", "override")
        }
        dataStore.putValue(prefTrackMap[key], item.codeName)

        mediaControlsEventListeners.forEach {
            it.trackSelected(
                key,
                item.analyticsName ?: "",
                item.displayName
            )
        }
    }

    fun notifyCurrentSelectionChanged() {
        mediaControlsEventListeners.forEach { it.currentTrackSelectionChanged(currentSelection) }
    }

    /**
     * A null entry gives Track.EMPTY; with no stored code name the type's default pick is used,
     * and a null result becomes Track.EMPTY.
     */
    fun getSelectedTrack(entry: Map.Entry<Track.Type, List<Track>>?): Track {
        if (entry == null) {
            return Track.EMPTY
        }
        val initialSelection = when (entry.key) {
            Track.Type.AUDIO -> defaultTrack(entry.value)
            Track.Type.TEXT -> defaultTextTrack(entry.value)
        }

        return currentSelection.getValue(entry.key)
            .transform { itString ->
                entry.value.find { track -> track.codeName == itString }
            }
            .orElse(initialSelection)
            ?: Track.EMPTY
    }

    /**
     * Order of preference: a code name equal to the stored audio preference, then the device
     * language, then the isDefault flag, then the first item; e.g. with no stored match, device
     * language fr and tracks [en default, fr], the fr track wins.
     */
    private fun defaultTrack(items: List<Track>): Track? =
        retrievePersistedTrackName()
            .let {
                items.find { item -> item.codeName == it }
            } ?: items.find { item -> item.language == Locale.getDefault().language }
        ?: items.find { item -> item.isDefault }
        ?: items.firstOrNull()

    /**
     * The ranked default applies only while captions are shown and no manual override exists;
     * otherwise the first item is used, which in controller-built lists is the off track.
     */
    private fun defaultTextTrack(
        items: List<Track>
    ): Track? = if (captionSettings.showCaptions() && !selectionOverride) {
        defaultTrack(items)
    } else {
        items.firstOrNull()
    }

    private fun retrievePersistedTrackName() =
        dataStore.getValue("com.quadafen.android.tracks.audio").orNull() as String? ?: ""
}
