/*
 * Builds VideoItem test fixtures from one call whose named defaults fill every field, so a test
 * passes only the values it checks. Each parameter sets one VideoItem field, while a handful of
 * fields are fixed literals with no parameter.
 */
package com.quadafen.android.neutron.player.commons.test

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.quadafen.playplex.domain.model.ClosingCreditsTime
import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.EntityType

/**
 * Holds no state, and each create call builds a new VideoItem, so tests share no fixture instance
 * through it.
 */
object TestVideoItemFactory {

    /**
     * By default the credits start at 9000 ms of a 10000 ms item, leaving 1000 ms of credits; pass
     * null for closingCreditsTime to model an item without credits. parentId, parentMgId,
     * localTitle, shortFormTitle, seriesName and clickUrl have no parameter, so overriding
     * seriesMgid or seriesTitle leaves parentMgId and seriesName at their literal values.
     */
    fun create(
        mgid: String = "mgid",
        isAuthRequired: Boolean = false,
        type: EntityType = EntityType.CLIP,
        franchise: String = "franchise",
        franchiseId: String = "franchise id",
        durationInMillis: Long = 10000,
        closingCreditsTime: ClosingCreditsTime? = ClosingCreditsTime(timeInMillis = 9000, autoSkip = false),
        videoOverlayRecUrl: String = "",
        upsellEndcardUrl: String = "",
        episodeNumber: String = "1",
        seasonNumber: Int = 1,
        title: String = "title",
        channelName: String = "channelName",
        videoType: VideoType = VideoType.CLIP,
        seriesMgid: String = "parentMgid",
        seriesTitle: String = "parentTitle",
        upNextMgid: String = "upNextMgid",
        posterUrl: String = "poster url",
        subtitle: String = "subtitle",
        description: String = "description",
        contentRating: ContentRating = ContentRating(type = "content rating type"),
        isLive: Boolean = false,
        videoDescriptor: String? = null
    ) = VideoItem(
        mgId = mgid,
        parentId = "parentId",
        parentMgId = "parentMgid",
        seriesMgId = seriesMgid,
        seriesTitle = seriesTitle,
        seriesContentUrl = title,
        channelName = channelName,
        url = "title",
        title = title,
        description = description,
        isGeoBlocked = isAuthRequired,
        isLive = isLive,
        type = type,
        videoType = videoType,
        localTitle = "title",
        shortFormTitle = "shortTitle",
        seriesName = "parentTitle",
        duration = durationInMillis,
        closingCreditsTime = closingCreditsTime,
        contentRating = contentRating,
        clickUrl = "url",
        poster = posterUrl,
        franchise = franchise,
        franchiseId = franchiseId,
        episodeNumber = episodeNumber,
        season = seasonNumber,
        videoDescriptor = videoDescriptor,
        upNextMgid = upNextMgid,
        videoOverlayRecUrl = videoOverlayRecUrl,
        upsellEndcardUrl = upsellEndcardUrl
    )
}
