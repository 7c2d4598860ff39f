package com.quadafen.playplex.domain.model

/** An item placed in a season as an episode. */
interface ItemWithSeasonEpisode {
    val seasonNumber: Int
    val episodeNumber: String
    val episodeAiringOrder: Int?
}
