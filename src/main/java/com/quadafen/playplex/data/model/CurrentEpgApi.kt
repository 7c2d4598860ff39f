package com.quadafen.playplex.data.model

/** What a live channel airs now. */
data class CurrentEpgApi(
    val start: CurrentEpgTimeAPI? = null,
    val end: CurrentEpgTimeAPI? = null,
    val title: String? = null,
    val images: List<ImageAPI>? = null
)
