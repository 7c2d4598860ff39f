package com.quadafen.android.tracks

import com.quadafen.android.player.tracks.Track

/**
 * A track as the player reports it: its [id], where the player finds it ([index] for audio, [selector]
 * for text), its [label], [language] and [role], and whether the stream marks it [isDefault].
 */
data class TrackMetadata(
    val id: String,
    val index: Int,
    val selector: String,
    val label: String,
    val language: String,
    val isDefault: Boolean,
    val role: Track.Role
)
