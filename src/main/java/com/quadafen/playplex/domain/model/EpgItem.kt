package com.quadafen.playplex.domain.model

import com.quadafen.playplex.date.DateModel
import java.util.concurrent.TimeUnit

/** One programme of a channel's guide; duration in seconds. */
data class EpgItem(
    val airTime: DateModel,
    val duration: Int,
    val images: List<Image>,
    val episodeNumber: String,
    val seasonNumber: Int,
    val seriesTitle: String,
    val episodeTitle: String
) {
    val durationInMinutes: Long get() = TimeUnit.SECONDS.toMinutes(duration.toLong())
}
