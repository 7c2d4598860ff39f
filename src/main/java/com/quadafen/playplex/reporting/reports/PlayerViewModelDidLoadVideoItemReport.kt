/*
 * Carries a loaded video's metadata to a tracker. The series, episode, genre and date fields are
 * nullable, and season and episode numbers are strings.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The player loaded a video item: what measurement needs of it. */
data class PlayerViewModelDidLoadVideoItemReport(
    val mgid: String,
    val durationInMillis: Long,
    val title: String,
    val seriesTitle: String?,
    val network: String,
    val genre: String?,
    val entityType: EntityType,
    val episodeTitle: String?,
    val seasonNumber: String?,
    val episodeNumber: String?,
    val airingDate: DateModel?,
    val publishDate: DateModel?
) : Report {
    /**
     * Dispatches to the tracker's report overload chosen by this class's static type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
