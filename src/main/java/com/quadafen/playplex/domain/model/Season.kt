package com.quadafen.playplex.domain.model

/** A season of a series and the feed of its episodes. */
data class Season(
    val id: String = "",
    val mgid: String = "",
    val title: String = "",
    val seasonNumber: Int = SEASON_UNKNOWN_NUMBER,
    val episodesUrl: String = ""
) {
    companion object {
        /** The season number of an item whose feed gives none. */
        const val SEASON_UNKNOWN_NUMBER = -1
    }
}
