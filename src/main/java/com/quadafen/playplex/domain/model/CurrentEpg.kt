package com.quadafen.playplex.domain.model

import com.quadafen.playplex.date.DateModel

/** What a live channel airs now. */
data class CurrentEpg(
    val start: DateModel,
    val end: DateModel,
    val title: String?,
    val image: List<Image>
)
