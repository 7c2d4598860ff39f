/*
 * Maps the domain content models for clips, episodes and series items into the player's VideoItem.
 * Each mapping fills titles, subtitles, entity and video types, artwork, ratings and service URLs.
 * Every create overload reads only its argument and the three injected helpers, and the class
 * keeps no state between calls. Live TV items and streams built from a bare mgid are not mapped;
 * both return VideoItem.NONE.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.player

import android.content.res.Resources
import com.ralleria.android.neutron.commons.utils.firstImage
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.player.model.toMgId
import com.ralleria.android.neutron.modulesapi.player.model.toMgidOrNull
import com.ralleria.android.neutron.player.R
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ClipType
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.isMovie
import javax.inject.Inject

class NeutronVideoItemCreator @Inject constructor(
    private val resources: Resources,
    private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    private val topazDpCheckMapper: TopazDpCheckMapper
) : VideoItemCreator {
    /**
     * Builds a VideoItem from a clip. parentEntity.title fills both parentTitle and seriesTitle,
     * and seriesMgid takes parentEntity.id rather than the parent's mgid.
     */
    override fun create(clip: Clip) =
        VideoItem(
            mgid = clip.toMgId(),
            parentMgid = clip.parentEntity.mgid,
            parentId = clip.parentEntity.id,
            parentTitle = clip.parentEntity.title,
            seriesTitle = clip.parentEntity.title,
            title = clip.title,
            channelName = clip.itemDescription?.channelName.orEmpty(),
            pureTitle = clip.title,
            reportingTitle = clip.title,
            subtitle = if (clip.isLive) {
                ""
            } else {
                // Non-live clips get a subtitle built from the episode template, with subTitle and
                // title as its two arguments. Live clips get an empty subtitle.
                resources.getString(
                        R.string.metadata_subtitle_episode_template,
                        clip.subTitle,
                        clip.title
                )
            },
            description = clip.description,
            isAuthRequired = clip.isAuthRequired,
            isLive = clip.subType == ClipType.LIVE,
            type = if (clip.isLive) {
                // This branch reads clip.isLive, while isLive and videoType below read clip.subType
                // == LIVE. Changing one check does not change the other.
                EntityType.SHOW_VIDEO
            } else {
                EntityType.CLIP
            },
            videoType = when (clip.subType) {
                // Only the LIVE subtype plays as a stream. Every other subtype falls back to CLIP.
                ClipType.LIVE -> VideoType.STREAM
                else -> VideoType.CLIP
            },
            genres = clip.genres,
            shortTitle = clip.shortTitle,
            durationInMillis = clip.duration,
            closingCreditsTime = clip.closingCreditsTime,
            contentRating = clip.contentRating,
            posterUrl = clip.images.firstImage()?.url.orEmpty(),
            seriesMgid = clip.parentEntity.id,
            episodeNumber = clip.episodeNumber,
            episodeAiringOrder = clip.episodeAiringOrder,
            seasonNumber = clip.seasonNumber,
            airDate = clip.airDate,
            publishDate = clip.publishDate,
            digitalExclusive = clip.digitalExclusive,
            videoServiceUrl = clip.videoServiceUrl?.let {
                // The service URL goes through the TopazDpCheck mapper only when it is present. A
                // null URL stays null and the mapper is not called.
                topazDpCheckMapper.mappedTopazDpCheck(it)
            },
            videoDescriptor = clip.videoDescriptor,
            videoOverlayRecUrl = clip.videoOverlayRecUrl,
            upsellEndCardUrl = clip.upsellEndCardUrl,
            images = clip.images,
            ratingOverlayImageWidth = clip.contentRating.imageWidth,
            ratingOverlayImageHeight = clip.contentRating.imageHeight,
            upNextMgid = clip.upNext.firstOrNull()?.toMgidOrNull(),
            onAirSchedulesNowOnUrl = clip.onAirSchedulesNowOnUrl,
            isKidsContent = clip.isKidContent,
            sysRefs = clip.sysRefs,
            channelId = clip.channelId
        )

    /**
     * Builds a VideoItem from an episode. Unlike the clip mapping, it sets refreshUrl from
     * episode.url and fixes isLive to false and type to EPISODE.
     */
    override fun create(episode: Episode) =
        VideoItem(
            mgid = episode.toMgId(),
            parentMgid = episode.parentEntity.mgid,
            parentId = episode.parentEntity.id,
            parentTitle = episode.parentEntity.title,
            seriesTitle = episode.parentEntity.title,
            title = with(episode) {
                // Movies show their own title. Other episodes show the parent's title, while the
                // episode's own title is kept in pureTitle and reportingTitle.
                if (isMovie) {
                    title
                } else {
                    parentEntity.title
                }
            },
            channelName = episode.itemDescription?.channelName.orEmpty(),
            pureTitle = episode.title,
            reportingTitle = episode.title,
            subtitle = with(episode) {
                when {
                    // The subtitle is empty for movies and when the episode title equals its
                    // parent's title, e.g. a parent "News" with an episode "News". Otherwise the
                    // template is filled with the localized text from
                    // episodeLocalizedSubtitleCreator and the title.
                    isMovie || parentEntity.title == title -> ""
                    else -> resources.getString(
                        R.string.metadata_subtitle_episode_template,
                        episodeLocalizedSubtitleCreator.createLocalizedSubtitle(episode).get(
                            resources
                        ),
                        title
                    )
                }
            },
            description = episode.description,
            isAuthRequired = episode.isAuthRequired,
            isLive = false,
            type = EntityType.EPISODE,
            videoType = if (episode.isMovie) {
                // videoType follows isMovie, while type stays EPISODE in both cases.
                VideoType.MOVIE
            } else {
                VideoType.EPISODE
            },
            genres = episode.genres,
            shortTitle = episode.shortTitle,
            durationInMillis = episode.duration,
            closingCreditsTime = episode.closingCreditsTime,
            contentRating = episode.contentRating,
            posterUrl = episode.images.firstImage()?.url.orEmpty(),
            seriesMgid = episode.parentEntity.id,
            episodeNumber = episode.episodeNumber,
            episodeAiringOrder = episode.episodeAiringOrder,
            seasonNumber = episode.seasonNumber,
            airDate = episode.airDate,
            publishDate = episode.publishDate,
            digitalExclusive = episode.digitalExclusive,
            videoServiceUrl = episode.videoServiceUrl?.let {
                topazDpCheckMapper.mappedTopazDpCheck(it)
            },
            videoDescriptor = episode.videoDescriptor,
            videoOverlayRecUrl = episode.videoOverlayRecUrl,
            upsellEndCardUrl = episode.upsellEndCardUrl,
            images = episode.images,
            ratingOverlayImageWidth = episode.contentRating.imageWidth,
            ratingOverlayImageHeight = episode.contentRating.imageHeight,
            refreshUrl = episode.url,
            upNextMgid = episode.upNext.firstOrNull()?.toMgidOrNull(),
            isKidsContent = episode.isKidContent,
            sysRefs = episode.sysRefs,
            channelId = episode.channelId
        )

    /**
     * Builds a VideoItem from a series item. It passes no episode number, season, air or publish
     * date, upNextMgid or sysRefs. Its subtitle is the item description's subheader text, or empty
     * when there is no description.
     */
    override fun create(seriesItem: SeriesItem) =
        VideoItem(
            mgid = seriesItem.toMgId(),
            parentMgid = seriesItem.parentEntity.mgid,
            parentId = seriesItem.parentEntity.id,
            parentTitle = seriesItem.parentEntity.title,
            seriesTitle = seriesItem.parentEntity.title,
            title = if (seriesItem.isMovie()) {
                seriesItem.title
            } else {
                seriesItem.parentEntity.title
            },
            channelName = seriesItem.itemDescription?.channelName.orEmpty(),
            pureTitle = seriesItem.title,
            reportingTitle = seriesItem.title,
            subtitle = seriesItem.itemDescription?.subheaderText.orEmpty(),
            description = seriesItem.description,
            isAuthRequired = seriesItem.isAuthRequired,
            isLive = false,
            type = when {
                // The checks run in this order, so an item for which several predicates hold takes
                // the first match; e.g. one that is both a series and a movie becomes SERIES. When
                // none match, the type is UNDEFINED.
                seriesItem.isSeries() -> EntityType.SERIES
                seriesItem.isEditorial() -> EntityType.EDITORIAL_COLLECTION
                seriesItem.isMovie() -> EntityType.MOVIE
                seriesItem.isEvent() -> EntityType.EVENT
                else -> EntityType.UNDEFINED
            },
            videoType = if (seriesItem.isMovie()) {
                // Only movies play as MOVIE. Series, editorial, event and undefined items all fall
                // to EPISODE.
                VideoType.MOVIE
            } else {
                VideoType.EPISODE
            },
            genres = seriesItem.genres,
            durationInMillis = seriesItem.duration,
            closingCreditsTime = seriesItem.closingCreditsTime,
            contentRating = seriesItem.contentRating,
            posterUrl = seriesItem.images.firstImage()?.url.orEmpty(),
            seriesMgid = seriesItem.parentEntity.id,
            digitalExclusive = seriesItem.digitalExclusive,
            videoServiceUrl = seriesItem.videoServiceUrl?.let {
                topazDpCheckMapper.mappedTopazDpCheck(it)
            },
            videoOverlayRecUrl = seriesItem.videoOverlayRecUrl,
            upsellEndCardUrl = seriesItem.upsellEndCardUrl,
            images = seriesItem.images,
            ratingOverlayImageWidth = seriesItem.contentRating.imageWidth,
            ratingOverlayImageHeight = seriesItem.contentRating.imageHeight,
            refreshUrl = seriesItem.url,
            isKidsContent = seriesItem.isKidContent,
            channelId = seriesItem.channelId
        )

    /**
     * Live TV items are not mapped; callers get VideoItem.NONE.
     */
    override fun create(liveTvItem: LiveTVItem): VideoItem = VideoItem.NONE

    /**
     * All three arguments are ignored and VideoItem.NONE is returned.
     */
    override fun createForStream(mgid: String, authRequired: Boolean, videoServiceUrl: String?): VideoItem {
        return VideoItem.NONE
    }
}
