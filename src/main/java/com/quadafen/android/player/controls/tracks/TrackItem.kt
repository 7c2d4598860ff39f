package com.quadafen.android.player.controls.tracks

import com.quadafen.android.player.tracks.Track

/** A row of the track selection popup: its [text], whether it is chosen, and what choosing it does. */
class TrackItem(
    val text: String,
    selected: Boolean,
    val selectionListener: () -> Unit
) {
    var isSelected: Boolean by TrackItemSelectionObservable(selected, this)
}

/** The popup row of this track; choosing it selects the track. */
fun Track.toTrackItem(): TrackItem = TrackItem(displayName, isSelected) { select() }
