/*
 * Stateless helpers that the player reporting code shares. They turn video, series, chapter, event
 * and settings models into the strings and objects that trackers send: page names, content types,
 * recommendation parameters, up-next triggers, target entities, environment names and mgid
 * strings. Each helper computes its result from its receiver or argument alone.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal

import com.sybenia.shared.core.orIfEmpty
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.reporting.UpNextDisplayTrigger
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.model.Chapter
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.ContentMetadata
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.settings.dev.DevSettings
import java.util.concurrent.TimeUnit

internal fun Tracker.reportOverlayDisplayedToEden(pageData: EdenPageData) {
    val report =
        PageViewReport(pageData)
    report(report)
}


/**
 * Joins the series title (or the title when the series title is blank), the content type and the
 * title with colons, dropping blank parts. For example, series "Show", type T and title "Pilot"
 * give "Show:T:Pilot", and with no series title they give "Pilot:T:Pilot". If all parts are blank,
 * the list is empty and reduce throws.
 */
internal fun VideoItem.getActPageName(): String {
    return listOf(
        seriesTitle.ifBlank { title },
        type.getVidContentType(),
        title
    ).filter {
        it.isNotBlank()
    }.reduce { acc, part -> "$acc:$part" }
}

internal fun EntityType.getVidContentType(): String {
    // When ReportingValues has no mapping for this type, falls back to the type's toString().
    return ReportingValues.VidContentType.fromEntityType(this)?.reportingValue ?: toString()
}

internal fun paramsForRecommendationsFromVideoItem(videoItem: VideoItem): Map<String, String> {
    // An empty recommendation URL is reported as "no-recommendation-set". The enum key is then
    // swapped for its reportingNames string.
    return mapOf(ReportingNames.REC_DATASOURCE to videoItem.videoOverlayRecUrl.orIfEmpty("no-recommendation-set"))
        .toStringMap()
}

private fun Map<ReportingNames, String>.toStringMap() : Map<String, String> {
    return mapKeys { it.key.reportingNames }
}

// Null when the video has no closing credits time.
internal val VideoItem.upNextDisplayTrigger: UpNextDisplayTrigger?
    get() = closingCreditsTime?.isCalculated?.let { isCalculated ->
        if (isCalculated) UpNextDisplayTrigger.DefaultTimeTrigger
        else UpNextDisplayTrigger.ClosingCreditsTimeTrigger
    }

/**
 * Only MOVIE and SHOW_VIDEO entities get an Eden target, and SHOW_VIDEO is reported as
 * "livestream". Every other type yields null.
 */
internal val SeriesItem.edenTargetEntity: String?
    get() = when (entityType) {
        EntityType.MOVIE -> "movie"
        EntityType.SHOW_VIDEO -> "livestream"
        else -> null
    }

/**
 * Any feed type other than LIVE or QA is reported as "dev".
 */
internal val DevSettings.environment: String
    get() = when (this.feedType) {
        ApiType.LIVE -> "prod"
        ApiType.QA -> "qa"
        else -> "dev"
    }

internal val PreparedContentItem.Data.mgid: String get() = contentItem.mgid.asString()

internal val Chapter.mgidString: String get() = mgid.asString()

internal val ChapterData.mgidString: String get() = mgid.asString()

internal val VideoItemData.mgidString: String get() = mgid.asString()

/**
 * Copies the identifiers from the event's video data, with episodeId reported as mediaId.
 */
internal val ContentEvent.metadataReport: ContentMetadata
    get() = ContentMetadata(
        clientId = videoData.clientId,
        sessionId = videoData.sessionId,
        mediaId = videoData.episodeId,
        chapterId = videoData.chapterId,
    )


/**
 * TimeUnit.convert truncates toward zero, so 1999 ms gives 1 and -1500 ms gives -1.
 */
internal val Long.asSeconds: Long get() = TimeUnit.SECONDS.convert(this, TimeUnit.MILLISECONDS)
