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
import javax.inject.Inject

class NeutronVideoItemCreator @Inject constructor(
    private val resources: Resources,
    private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    private val topazDpCheckMapper: TopazDpCheckMapper
) : VideoItemCreator {
    /**
     * For clips, entitlementMgid and showMgid both take the parent entity's id, not its mgid.
     * videoUpNextMgid keeps only the first upNext entry, and is null when the list is empty or
     * that entry gives no mgid.
     */
    override fun create(clip: Clip) =
        VideoItem(
            id = clip.toMgId(),
            entitlementMgid = clip.parentEntity.id,
            parentMgid = clip.parentEntity.mgid,
            parentId = clip.parentEntity.id,
            parentTitle = clip.parentEntity.title,
            parentDisplayTitle = clip.parentEntity.title,
            headerText = clip.title,
            subHeaderText = clip.itemDescription?.channelName.orEmpty(),
            displayTitle = clip.title,
            subTitle2 = if (clip.isLive) {
                ""
            } else {
                // The template is filled with the clip's subtitle first, then its title. Live
                // clips skip it and get an empty subtitle.
                resources.getString(
                        R.string.metadata_subtitle_episode_template,
                        clip.subTitle,
                        clip.title
                )
            },
            footerText = clip.description,
            isAuthRequired = clip.isAuthRequired,
            isLive = clip.type == ClipType.LIVE,
            entityType = if (clip.isLive) {
                // This branch reads clip.isLive, while isLive and videoType below read clip.type
                // == LIVE. Changing one check does not change the other.
                EntityType.SHOW_VIDEO
            } else {
                EntityType.CLIP
            },
            videoType = when (clip.type) {
                ClipType.LIVE -> VideoType.STREAM
                else -> VideoType.CLIP
            },
            genre = clip.genres,
            shortTitle = clip.shortTitle,
            duration = clip.duration,
            closingCreditsTime = clip.closingCreditsTime,
            contentRating = clip.contentRating,
            image = clip.images.firstImage(),
            seasonName = clip.parentEntity.title,
            showMgid = clip.parentEntity.id,
            episodeNumber = clip.episodeNumber,
            episodeAiringOrder = clip.episodeAiringOrder,
            seasonNumber = clip.seasonNumber,
            airDate = clip.airDate,
            publishDate = clip.publishDate,
            isDigitalExclusive = clip.digitalExclusive,
            videoServiceUrl = clip.videoServiceUrl?.let {
                // The service URL passes through the DP check mapper only when present. A null URL
                // stays null.
                topazDpCheckMapper.mappedTopazDpCheck(it)
            },
            videoDescriptor = clip.videoDescriptor,
            onBreakPrevContentOverlay = clip.videoOverlayRecUrl,
            upsellEndCardUrl = clip.upsellEndCardUrl,
            imageMapping = clip.images,
            imageWidth = clip.contentRating.imageWidth,
            imageHeight = clip.contentRating.imageHeight,
            videoUpNextMgid = clip.upNext.firstOrNull()?.toMgidOrNull(),
            onAirSchedulesNowOnUrl = clip.onAirSchedulesNowOnUrl,
            isKidContent = clip.isKidContent,
            sysRefs = clip.sysRefs,
            channelId = clip.channelId
        )

    /**
     * Episodes are never live and always have entityType EPISODE. Only videoType separates movies
     * from regular episodes.
     */
    override fun create(episode: Episode) =
        VideoItem(
            id = episode.toMgId(),
            entitlementMgid = episode.parentEntity.id,
            parentMgid = episode.parentEntity.mgid,
            parentId = episode.parentEntity.id,
            parentTitle = episode.parentEntity.title,
            parentDisplayTitle = episode.parentEntity.title,
            headerText = with(episode) {
                // Movies show their own title in the header, and episodes show the parent title.
                if (isMovie) {
                    title
                } else {
                    parentEntity.title
                }
            },
            subHeaderText = episode.itemDescription?.channelName.orEmpty(),
            displayTitle = episode.title,
            subTitle2 = with(episode) {
                when {
                    // Movies get an empty subtitle. So do episodes whose title equals the parent
                    // title, so that title is not repeated after the parent title shown in the
                    // header. Otherwise the template gets the localized subtitle, then the title.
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
            footerText = episode.description,
            isAuthRequired = episode.isAuthRequired,
            isLive = false,
            entityType = EntityType.EPISODE,
            videoType = if (episode.isMovie) {
                VideoType.MOVIE
            } else {
                VideoType.EPISODE
            },
            genre = episode.genres,
            shortTitle = episode.shortTitle,
            duration = episode.duration,
            closingCreditsTime = episode.closingCreditsTime,
            contentRating = episode.contentRating,
            image = episode.images.firstImage(),
            seasonName = episode.parentEntity.title,
            showMgid = episode.parentEntity.id,
            episodeNumber = episode.episodeNumber,
            episodeAiringOrder = episode.episodeAiringOrder,
            seasonNumber = episode.seasonNumber,
            airDate = episode.airDate,
            publishDate = episode.publishDate,
            isDigitalExclusive = episode.digitalExclusive,
            videoServiceUrl = episode.videoServiceUrl?.let {
                topazDpCheckMapper.mappedTopazDpCheck(it)
            },
            videoDescriptor = episode.videoDescriptor,
            onBreakPrevContentOverlay = episode.videoOverlayRecUrl,
            upsellEndCardUrl = episode.upsellEndCardUrl,
            imageMapping = episode.images,
            imageWidth = episode.contentRating.imageWidth,
            imageHeight = episode.contentRating.imageHeight,
            url = episode.url,
            videoUpNextMgid = episode.upNext.firstOrNull()?.toMgidOrNull(),
            isKidContent = episode.isKidContent,
            sysRefs = episode.sysRefs,
            channelId = episode.channelId
        )

    /**
     * Series items set no episode number, season number, dates, descriptor or upNext mgid.
     * subTitle2 is the description's subheader text, or empty when the description is missing.
     */
    override fun create(seriesItem: SeriesItem) =
        VideoItem(
            id = seriesItem.toMgId(),
            entitlementMgid = seriesItem.parentEntity.id,
            parentMgid = seriesItem.parentEntity.mgid,
            parentId = seriesItem.parentEntity.id,
            parentTitle = seriesItem.parentEntity.title,
            parentDisplayTitle = seriesItem.parentEntity.title,
            headerText = if (seriesItem.isMovie) {
                seriesItem.title
            } else {
                seriesItem.parentEntity.title
            },
            subHeaderText = seriesItem.itemDescription?.channelName.orEmpty(),
            displayTitle = seriesItem.title,
            subTitle2 = seriesItem.itemDescription?.subheaderText.orEmpty(),
            footerText = seriesItem.description,
            isAuthRequired = seriesItem.isAuthRequired,
            isLive = false,
            entityType = when {
                // Order matters because the first matching flag wins. An item flagged as both
                // series and movie maps to SERIES. When no flag matches, the result is UNDEFINED.
                seriesItem.isSeries -> EntityType.SERIES
                seriesItem.isEditorial -> EntityType.EDITORIAL_COLLECTION
                seriesItem.isMovie -> EntityType.MOVIE
                seriesItem.isEvent -> EntityType.EVENT
                else -> EntityType.UNDEFINED
            },
            videoType = if (seriesItem.isMovie) {
                // Only movies are told apart here. Series, editorial collections, events and
                // undefined items are all typed EPISODE.
                VideoType.MOVIE
            } else {
                VideoType.EPISODE
            },
            genre = seriesItem.genres,
            duration = seriesItem.duration,
            closingCreditsTime = seriesItem.closingCreditsTime,
            contentRating = seriesItem.contentRating,
            image = seriesItem.images.firstImage(),
            seasonName = seriesItem.parentEntity.title,
            showMgid = seriesItem.parentEntity.id,
            isDigitalExclusive = seriesItem.digitalExclusive,
            videoServiceUrl = seriesItem.videoServiceUrl?.let {
                topazDpCheckMapper.mappedTopazDpCheck(it)
            },
            onBreakPrevContentOverlay = seriesItem.videoOverlayRecUrl,
            upsellEndCardUrl = seriesItem.upsellEndCardUrl,
            imageMapping = seriesItem.images,
            imageWidth = seriesItem.contentRating.imageWidth,
            imageHeight = seriesItem.contentRating.imageHeight,
            url = seriesItem.url,
            isKidContent = seriesItem.isKidContent,
            channelId = seriesItem.channelId
        )

    /**
     * Live TV items and streams are not mapped. Every input here yields VideoItem.NONE.
     */
    override fun create(liveTvItem: LiveTVItem): VideoItem = VideoItem.NONE

    override fun createForStream(mgid: String, authRequired: Boolean, videoServiceUrl: String?): VideoItem {
        return VideoItem.NONE
    }
}
