/*
 * Converts episode payloads from two API envelope shapes, a single-episode envelope and a
 * universal item list, into domain Episode objects. Both paths give each non-nullable field a
 * default such as an empty string, false, a fallback constant or an empty list. Structured pieces
 * go to the injected mappers and to shared helper functions. The single-episode path passes the
 * envelope's metadata down into nested up-next episodes, while the universal path passes an
 * optional parent promo instead. A null input at any level becomes Episode.NONE for a single
 * result or an empty list for a collection, so callers never receive null.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.EpisodeEnvelopeAPI
import com.quadafen.playplex.data.model.EpisodeEnvelopeAPI.EpisodeDataAPI.EpisodeAPI
import com.quadafen.playplex.data.model.EpisodeEnvelopeAPI.MetadataAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI
import com.quadafen.playplex.domain.model.Channel
import com.quadafen.playplex.domain.model.ClosingCreditsTimeMapper
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ItemDescription
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.Ribbon
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SysRef

import javax.inject.Inject

/**
 * The three public mapper properties and the private promo link mapper are supplied by injection,
 * and the class holds no other state, so one instance can map any number of payloads.
 */
class EpisodeMapper @Inject constructor(
    val mgidMapper: MGIDMapper,
    val linksMapper: LinksMapper,
    val creditsTimeMapper: ClosingCreditsTimeMapper,
    private val promoResourceLinkMapper: PromoResourceLinkMapper
) {

    /**
     * A null envelope, data block or item list gives an empty list. Null entries are dropped
     * before mapping, so none of them turns into Episode.NONE here, and no parent promo is
     * attached.
     */
    fun map(apiObject: UniversalItemsEnvelopeAPI?) =
        apiObject?.data?.items?.filterNotNull()?.map { mapSingleFromUniversal(it) } ?: emptyList()

    /**
     * Returns Episode.NONE when the envelope, its data or its item is missing. The metadata is
     * passed on even when null, in which case parentEntity gets a null more-series URL and the
     * up-next episodes get no metadata.
     */
    fun mapSingle(api: EpisodeEnvelopeAPI?) =
        api?.data?.item?.let { mapSingleEpisode(it, api.metadata) } ?: Episode.NONE

    fun mapSingleEpisode(api: EpisodeAPI?, metadata: MetadataAPI?): Episode {
        return if (api == null) {
            Episode.NONE
        } else {
            // The combined entity type drives the group id derived from the mgid, while the
            // entityType field stores the raw string unchanged.
            val type = EntityType.from(api.entityType, api.subType)
            // Nullable display fields get defaults here, but ItemDescription keeps the raw values.
            // Its shortTitle falls back to title only when shortTitle is an empty string, so a
            // shortTitle of "" with title "Pilot" gives "Pilot", while a null shortTitle stays
            // null.
            Episode(
                contentRating = map(api.contentRating),
                pinRequired = api.pinRequired ?: false,
                description = api.description ?: "",
                fullDescription = api.fullDescription ?: "",
                duration = mapDurationMillis(api.duration),
                closingCreditsTime = creditsTimeMapper.fromApiModel(api.closingCreditsTime),
                entityType = api.entityType ?: "",
                genres = api.genres ?: emptyList(),
                episodeAiringOrder = api.episodeAiringOrder,
                episodeNumber = api.episodeNumber ?: "",
                groupId = mgidMapper.map(type, api.mgid ?: ""),
                images = ImageMapper.map(api.images),
                isAuthRequired = api.authRequired ?: false,
                airDate = toDateModel(api.airDate),
                publishDate = toDateModel(api.publishDate),
                seasonNumber = api.seasonNumber ?: Season.SEASON_UNKNOWN_NUMBER,
                subTitle = api.subTitle ?: "",
                title = api.title ?: "",
                shortTitle = api.shortTitle ?: "",
                mgid = api.mgid ?: "",
                parentEntity = map(api.parentEntity, metadata?.related?.moreSeries?.url),
                upNext = mapUpNext(api.upNext, metadata),
                formattedDuration = mapDurationString(api.duration),
                descriptor = api.descriptor,
                videoServiceUrl = api.videoServiceUrl,
                videoDescriptor = api.videoDescriptor,
                videoOverlayRecUrl = api.videoOverlayRecUrl,
                upsellEndCardUrl = api.upsellEndCardUrl,
                itemDescription = ItemDescription(
                    description = api.description,
                    episodeAiringOrder = api.episodeAiringOrder,
                    episodeNumber = api.episodeNumber,
                    seasonNumber = api.seasonNumber,
                    shortTitle = api.shortTitle?.ifEmpty { api.title },
                    subTitle = api.subTitle,
                    title = api.title
                ),
                url = api.url,
                sysRefs = api.sysRefs?.map(::SysRef),
                channelId = api.channelId,
                channel = Channel(
                    mgid = api.channel?.mgid,
                    name = api.channel?.name
                ),
                hasAudioDescription = api.hasAudioDescription ?: false,
                hasSubtitles = api.hasSubtitles ?: false,
                availableUntil = mapAvailabilityInfo(api.availableUntil)
            )
        }
    }

    /**
     * Unlike the single-episode path, this one also sets links, ribbon, playhead, the kids flag
     * and promo resource links. It attaches parentPromo to the episode and to every up-next
     * episode, and it maps parentEntity without a more-series URL.
     */
    fun mapSingleFromUniversal(
        api: UniversalItemAPI?,
        parentPromo: Promo? = null
    ): Episode = if (api == null) {
        Episode.NONE
    } else {
        // The entity type is computed once and reused for both the group id and the links mapping.
        val type = EntityType.from(api.entityType, api.subType)
        Episode(
            genres = api.genres ?: emptyList(),
            contentRating = map(api.contentRating),
            pinRequired = api.pinRequired ?: false,
            description = api.description ?: "",
            fullDescription = api.fullDescription ?: "",
            duration = mapDurationMillis(api.duration),
            closingCreditsTime = creditsTimeMapper.fromApiModel(api.closingCreditsTime),
            entityType = api.entityType ?: "",
            episodeAiringOrder = api.episodeAiringOrder,
            episodeNumber = api.episodeNumber ?: "",
            groupId = mgidMapper.map(type, api.mgid ?: ""),
            images = ImageMapper.map(api.images),
            links = linksMapper.map(api.links, type),
            isAuthRequired = api.authRequired ?: false,
            airDate = toDateModel(api.airDate),
            publishDate = toDateModel(api.publishDate),
            seasonNumber = api.seasonNumber ?: Season.SEASON_UNKNOWN_NUMBER,
            subTitle = api.subTitle ?: "",
            title = api.title ?: "",
            shortTitle = api.shortTitle ?: "",
            mgid = api.mgid ?: "",
            ribbon = Ribbon.forSeries(api.ribbon),
            parentEntity = map(api.parentEntity),
            upNext = mapUpNext(api.upNext, parentPromo),
            formattedDuration = mapDurationString(api.duration),
            playhead = mapPlayhead(api.playhead),
            descriptor = api.descriptor,
            videoServiceUrl = api.videoServiceUrl,
            videoDescriptor = api.videoDescriptor,
            videoOverlayRecUrl = api.videoOverlayRecUrl,
            upsellEndCardUrl = api.upsellEndCardUrl,
            itemDescription = ItemDescription(api),
            url = api.url,
            parentPromo = parentPromo,
            isKidContent = api.isKidsContent,
            sysRefs = api.sysRefs?.map(::SysRef),
            channelId = api.channelId,
            channel = Channel(
                mgid = api.channel?.mgid,
                name = api.channel?.name
            ),
            hasAudioDescription = api.hasAudioDescription ?: false,
            hasSubtitles = api.hasSubtitles ?: false,
            availableUntil = mapAvailabilityInfo(api.availableUntil),
            promoResourceLinks = promoResourceLinkMapper.mapFromUniversal(api.promoResourceLinks)

        )
    }

    /**
     * Each up-next entry is mapped recursively with the same metadata as its parent, so the
     * nesting depth follows the payload. A null list gives an empty one.
     */
    private fun mapUpNext(api: List<EpisodeAPI>?, metadata: MetadataAPI?) =
        api?.map { mapSingleEpisode(it, metadata) } ?: emptyList()

    /**
     * In this overload for universal items, every up-next episode inherits the caller's
     * parentPromo through the recursion, and a null list gives an empty one.
     */
    private fun mapUpNext(api: List<UniversalItemAPI>?, parentPromo: Promo?) =
        api?.map {
            mapSingleFromUniversal(
                it, parentPromo
            )
        } ?: emptyList()

}
