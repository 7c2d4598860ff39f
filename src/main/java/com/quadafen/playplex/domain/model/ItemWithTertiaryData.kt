package com.quadafen.playplex.domain.model

/** The small print of an item's card: rating, audio description, subtitles, genres, year, length, availability. */
interface ItemWithTertiaryData {
    val contentRating: ContentRating
    val hasAudioDescription: Boolean
    val hasSubtitles: Boolean
    val genres: List<String>
    val productionYear: String
    val duration: Long
    val availableUntil: AvailabilityInfo?
}
