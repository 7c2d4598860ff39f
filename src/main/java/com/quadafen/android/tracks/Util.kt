/*
 * Turns the adapter's TrackMetadata into Track objects for the track menus. Labels are trimmed and
 * fall back to a default. The text list gets an optional leading track. Each display name prefers
 * the localized language name, with an optional role suffix.
 */
package com.quadafen.android.tracks

import com.quadafen.android.player.tracks.Track
import com.quadafen.util.toCapitalized
import java.util.Locale

internal fun List<TrackMetadata>.toTracks(
    defaultLabel: String, listener: Track.SelectionListener,
    resourceProvider: ResourceProvider
): MutableList<Track> {
    return this.map { it.toTrack(defaultLabel, listener, resourceProvider) }.toMutableList()
}

/**
 * Both TEXT and AUDIO keys must be present, as getValue throws for a missing key.
 */
internal fun Map<Track.Type, List<TrackMetadata>>.toTrackMap(
    defaultLabel: String,
    initialTextTrack: Track?,
    textListener: Track.SelectionListener,
    audioListener: Track.SelectionListener,
    resourceProvider: ResourceProvider
): Map<Track.Type, MutableList<Track>> {
    // The initial track goes in at index 0, ahead of the fetched captions.
    val captions =
        getValue(Track.Type.TEXT).toTracks(defaultLabel, textListener, resourceProvider)
            .apply { initialTextTrack?.let { this.add(0, it) } }
    val audioTracks =
        getValue(Track.Type.AUDIO).toTracks(defaultLabel, audioListener, resourceProvider)
    return mapOf(
        Track.Type.TEXT to captions,
        Track.Type.AUDIO to audioTracks
    )
}

internal fun TrackMetadata.toTrack(
    defaultLabel: String, listener: Track.SelectionListener, resourceProvider: ResourceProvider
) = run {
    val role = getRole(resourceProvider, this.role)
    val title = label.asValid { defaultLabel }.toCapitalized()
    Track(
        id,
        index,
        selector,
        title,
        language.trim(),
        isDefault,
        false,
        this.role,
        listener,
        getDisplayName(role = role, language = language.trim(), label = title)
    )
}

// Trimmed value, or the fallback when nothing is left after trimming
private fun String.asValid(function: () -> String) =
    trim().takeIf { it.isNotEmpty() } ?: function()


/**
 * Only description tracks get a role text; every other role yields an empty string.
 */
private fun getRole(resourceProvider: ResourceProvider, role: Track.Role): String {
    return when (role) {
        Track.Role.DESCRIPTION -> resourceProvider.getStringById(R.string.player_audio_description)
        else -> ""
    }
}


/**
 * The language name comes first, joined with the role as "Lang - role"; without a usable language,
 * the role is used, or the label if there is no role. The lazy name skips the locale lookup for an
 * empty language. E.g. fr under an English default locale gives French.
 */
private fun getDisplayName(role: String = "", language: String, label: String): String {
    val displayLanguage by lazy {
        Locale.forLanguageTag(language).displayName.toCapitalized(Locale.getDefault())
    }

    return if (language.isNotEmpty() && displayLanguage.isNotBlank()) {
        if (displayLanguage.isNotBlank() && role.isNotBlank()) {
            "$displayLanguage - ${role}"
        } else displayLanguage
    } else {
        if (role.isEmpty()) {
            label
        } else role
    }
}
