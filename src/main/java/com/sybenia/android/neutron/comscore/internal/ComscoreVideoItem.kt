/*
 * Holds the fields of a loaded-video report that comScore's content metadata needs. The factory
 * copies them one to one, except for the program title and the network.
 */
package com.sybenia.android.neutron.comscore.internal

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport

/** A loaded video as comScore's content metadata describes it. */
data class ComscoreVideoItem(
    val mgid: String,
    val length: Long,
    val programTitle: String,
    val stationTitle: String,
    val publisherName: String,
    val comscoreGenre: String?,
    val contentType: EntityType,
    val episodeTitle: String?,
    val seasonNumber: String?,
    val episodeNumber: String?,
    val airingDate: DateModel?,
    val publishDate: DateModel?
) {
    /**
     * The network fills both the station and the publisher names. Length is the report's duration,
     * already in milliseconds. Genre, the episode fields and the dates pass through unchanged and
     * may be null.
     */
    companion object {
        /** The series title is the program where there is one, else the video's own title. */
        fun fromPlayerViewModelVideoItem(report: PlayerViewModelDidLoadVideoItemReport) = ComscoreVideoItem(
            mgid = report.mgid,
            length = report.durationInMillis,
            programTitle = report.seriesTitle ?: report.title,
            stationTitle = report.network,
            publisherName = report.network,
            comscoreGenre = report.genre,
            contentType = report.entityType,
            episodeTitle = report.episodeTitle,
            seasonNumber = report.seasonNumber,
            episodeNumber = report.episodeNumber,
            airingDate = report.airingDate,
            publishDate = report.publishDate
        )
    }
}
