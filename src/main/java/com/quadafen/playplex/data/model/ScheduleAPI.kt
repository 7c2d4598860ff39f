package com.quadafen.playplex.data.model

/** A broadcast of a series. */
data class ScheduleAPI(
    val broadcastDate: UniversalDateAPI? = null,
    val callToAction: String? = null,
    val description: String? = null,
    val duration: UniversalDateAPI? = null,
    val episode: String? = null,
    val episodeTitle: String? = null,
    val isPremiere: Boolean? = null,
    val seriesTitle: String? = null
)
