package com.quadafen.playplex.data.model

/** Feed addresses linked from an item. */
data class LinksAPI(
    val shortForm: String? = null,
    val longForm: String? = null,
    val similarContent: String? = null,
    val season: String? = null,
    val collection: String? = null,
    val episode: String? = null,
    val clip: String? = null,
    val personContext: String? = null
)
