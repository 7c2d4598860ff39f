package com.quadafen.playplex.domain.model

/** A broadcast of a series; times in milliseconds. */
data class Schedule(
    val broadcastDate: Long,
    val callToAction: String,
    val description: String,
    val duration: Long,
    val episode: String,
    val episodeTitle: String,
    val isPremiere: Boolean,
    val seriesTitle: String
)
