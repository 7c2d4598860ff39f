package com.quadafen.playplex.domain.model

/** What a details page shows of an item. */
interface DetailsMetadata {
    val productionYear: String
    val genres: List<String>
    val contentRating: ContentRating
    val links: Links?
}
