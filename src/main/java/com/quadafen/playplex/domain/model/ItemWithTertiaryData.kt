package com.quadafen.playplex.domain.model

/** The small print of an item's card: audio description, subtitles, availability. */
interface ItemWithTertiaryData {
    val hasAudioDescription: Boolean
    val hasSubtitles: Boolean
    val availableUntil: AvailabilityInfo?
}
