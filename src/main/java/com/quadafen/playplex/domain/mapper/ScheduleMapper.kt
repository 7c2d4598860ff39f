/*
 * Maps a nullable list of schedule entries to domain schedules: the public extension handles the
 * null list and the private one converts each entry.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ScheduleAPI
import com.quadafen.playplex.domain.model.Schedule

/**
 * A null list returns an empty list; otherwise order and size match the input.
 */
internal fun List<ScheduleAPI>?.map(): List<Schedule> {
    return this?.map { it.map() } ?: emptyList()
}

/**
 * Both times go through TimeMapper, missing strings become empty and a missing premiere flag
 * becomes false.
 */
private fun ScheduleAPI.map(): Schedule {
    return Schedule(
        broadcastDate = TimeMapper.map(this.broadcastDate),
        callToAction = this.callToAction.orEmpty(),
        description = this.description.orEmpty(),
        duration = TimeMapper.map(this.duration),
        episode = this.episode.orEmpty(),
        episodeTitle = this.episodeTitle.orEmpty(),
        isPremiere = this.isPremiere ?: false,
        seriesTitle = this.seriesTitle.orEmpty()
    )
}
