package com.quadafen.playplex.domain.model

/** A season of a series and the feeds of its episodes and its clips. */
data class Season(
    val id: String = "",
    val mgid: String = "",
    val title: String = "",
    val seasonNumber: Int = SEASON_UNKNOWN_NUMBER,
    val longformLink: String? = null,
    val productionYear: String? = null,
    val shortformLink: String? = null
) {
    companion object {
        /** The season number of an item whose feed gives none. */
        const val SEASON_UNKNOWN_NUMBER = -1

        /** No season: what a lookup gives when nothing matches. */
        @JvmField
        val NONE = Season()
    }
}

/** The season numbered [seasonNumber], or [Season.NONE] when the list has none. */
fun List<Season>.findSeasonByNumberOrDefault(seasonNumber: Int): Season =
    firstOrNull { it.seasonNumber == seasonNumber } ?: Season.NONE
