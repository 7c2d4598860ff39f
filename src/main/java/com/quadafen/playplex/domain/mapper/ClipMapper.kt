/*
 * Converts clip data from two API shapes, the clips endpoint's ClipAPI and the universal
 * envelope's UniversalItemAPI, into the domain Clip. Both paths replace missing strings with "",
 * missing flags with false and a missing season with Season.SEASON_UNKNOWN_NUMBER. They hand
 * images, links, subtype, credits time and related entity to helper mappers. Up-next entries
 * recurse through the same path as their parent clip. The two paths fill different optional
 * fields, and the mapper keeps no state between calls beyond its helper mappers.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ClipsDataAPI
import com.quadafen.playplex.data.model.CurrentEpgApi
import com.quadafen.playplex.data.model.CurrentEpgTimeAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ClosingCreditsTimeMapper
import com.quadafen.playplex.domain.model.CurrentEpg
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.ItemDescription
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SysRef

import javax.inject.Inject

class ClipMapper @Inject constructor(
    val mgidMapper: MGIDMapper,
    private val clipTypeMapper: ClipTypeMapper,
    private val linksMapper: LinksMapper,
    private val creditsTimeMapper: ClosingCreditsTimeMapper,
    private val promoResourceLinkMapper: PromoResourceLinkMapper
) {

    /**
     * Built here rather than injected, so each ClipMapper owns its own RelatedEntityMapper
     * instance.
     */
    private val relatedEntityMapper = RelatedEntityMapper()

    /**
     * A null list yields an empty list and null entries are dropped, so [a, null, b] gives two
     * clips in their original order.
     */
    fun map(apiClips: List<ClipsDataAPI.ClipsAPI.ClipAPI?>?): List<Clip> = apiClips
        ?.filterNotNull()
        ?.map { map(it) }
        ?: emptyList()

    /**
     * A null item maps to Clip.NONE instead of failing, and this also covers null entries inside
     * upNext. Only this top-level clip receives parentPromo, because the recursive upNext calls
     * leave it null.
     */
    fun mapSingleFromUniversal(
        api: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?,
        parentPromo: Promo? = null
    ): Clip = if (api == null) Clip.NONE else with(api) {
        // Resolved once and shadows the API string, so the same value feeds both the entityType
        // field and linksMapper; absoluteUrl is always built with EntityType.CLIP whatever this
        // value is.
        val entityType = EntityType.from(entityType)
        // relatedEndCard is true only when a related entity exists and its id is non-empty; a
        // missing entity or an empty id gives false.
        Clip(
            description = description ?: "",
            duration = mapDurationMillis(duration),
            closingCreditsTime = creditsTimeMapper.fromApiModel(closingCreditsTime),
            episodeNumber = episodeNumber ?: "",
            episodeAiringOrder = episodeAiringOrder,
            isAuthRequired = authRequired ?: false,
            images = ImageMapper.map(images),
            id = id ?: "",
            mgid = mgid ?: "",
            absoluteUrl = mgidMapper.map(EntityType.CLIP, mgid ?: ""),
            seasonNumber = seasonNumber ?: Season.SEASON_UNKNOWN_NUMBER,
            title = title ?: "",
            shortTitle = shortTitle ?: "",
            subType = clipTypeMapper.map(subType),
            subTitle = subTitle ?: "",
            relatedEndCard = !relatedEntity?.id.isNullOrEmpty(),
            relatedEntity = relatedEntityMapper.map(relatedEntity),
            parentEntity = map(parentEntity),
            entityType = entityType,
            contentRating = map(contentRating),
            airDate = toDateModel(airDate),
            publishDate = toDateModel(publishDate),
            genres = genres ?: emptyList(),
            upNext = upNext?.map { mapSingleFromUniversal(it) } ?: emptyList(),
            formattedDuration = mapDurationString(duration),
            playhead = mapPlayhead(playhead),
            videoServiceUrl = videoServiceUrl,
            videoDescriptor = videoDescriptor,
            videoOverlayRecUrl = videoOverlayRecUrl,
            upsellEndCardUrl = upsellEndCardUrl,
            itemDescription = ItemDescription(this),
            parentPromo = parentPromo,
            onAirSchedulesNowOnUrl = onAirSchedulesNowOnUrl,
            digitalExclusive = digitalExclusive,
            isKidContent = isKidsContent,
            sysRefs = sysRefs?.map { SysRef(it) },
            channelId = channelId,
            hasAudioDescription = hasAudioDescription ?: false,
            hasSubtitles = hasSubtitles ?: false,
            availableUntil = mapAvailabilityInfo(availableUntil),
            promoResourceLinks = promoResourceLinkMapper.mapFromUniversal(promoResourceLinks),
            currentEpg = toEpg(currentEpgItem),
            links = linksMapper.map(links, entityType)
        )
    }

    /**
     * Mirrors mapSingleFromUniversal for the clips endpoint, but it sets pinRequired and builds
     * ItemDescription field by field. Playhead, publish date, parent promo, promo resource links
     * and current EPG are left unset here.
     */
    private fun map(apiItem: ClipsDataAPI.ClipsAPI.ClipAPI): Clip =
        with(apiItem) {
            val entityType = EntityType.from(entityType)
            // The airing order is parsed from episodeNumber: "12" gives 12, while "12a" or a
            // missing number gives null.
            Clip(
                description = description ?: "",
                duration = mapDurationMillis(duration),
                closingCreditsTime = creditsTimeMapper.fromApiModel(closingCreditsTime),
                episodeNumber = episodeNumber ?: "",
                episodeAiringOrder = episodeNumber?.toIntOrNull(),
                isAuthRequired = authRequired ?: false,
                images = ImageMapper.map(images),
                id = id ?: "",
                mgid = mgid ?: "",
                absoluteUrl = mgidMapper.map(EntityType.CLIP, mgid ?: ""),
                seasonNumber = seasonNumber ?: Season.SEASON_UNKNOWN_NUMBER,
                title = title ?: "",
                shortTitle = shortTitle ?: "",
                subType = clipTypeMapper.map(subType),
                subTitle = subTitle ?: "",
                relatedEndCard = !relatedEntity?.id.isNullOrEmpty(),
                relatedEntity = relatedEntityMapper.map(relatedEntity),
                parentEntity = map(parentEntity),
                entityType = entityType,
                contentRating = map(contentRating),
                pinRequired = pinRequired ?: false,
                airDate = toDateModel(airDate),
                genres = genres ?: emptyList(),
                upNext = mapUpNext(upNext),
                formattedDuration = mapDurationString(duration),
                videoServiceUrl = videoServiceUrl,
                videoDescriptor = videoDescriptor,
                videoOverlayRecUrl = videoOverlayRecUrl,
                upsellEndCardUrl = upsellEndCardUrl,
                itemDescription = ItemDescription(
                    description = description,
                    episodeNumber = episodeNumber ?: "",
                    seasonNumber = seasonNumber,
                    // An empty short title falls back to the full title; a missing one stays null
                    title = shortTitle?.let { if (it.isEmpty()) title else it },
                    subTitle = subTitle,
                    mainTitle = title
                ),
                digitalExclusive = digitalExclusive,
                isKidContent = isKidsContent,
                sysRefs = sysRefs?.map { SysRef(it) },
                channelId = channelId,
                hasAudioDescription = hasAudioDescription ?: false,
                hasSubtitles = hasSubtitles ?: false,
                availableUntil = mapAvailabilityInfo(availableUntil),
                links = linksMapper.map(links, entityType)
            )
        }

    /**
     * Each entry recurses through map; a null list gives an empty list, and entries are non-null
     * by type, so nothing is filtered.
     */
    private fun mapUpNext(api: List<ClipsDataAPI.ClipsAPI.ClipAPI>?): List<Clip> =
        api?.map { map(it) } ?: emptyList()

    /**
     * Returns null when the item carries no EPG data, so currentEpg stays null and no CurrentEpg
     * object is created.
     */
    private fun toEpg(currentEpgApi: CurrentEpgApi?): CurrentEpg? = currentEpgApi?.let {
        CurrentEpg(
            start = toDataModel(it.start),
            end = toDataModel(it.end),
            title = it.title,
            image = ImageMapper.map(it.images)
        )
    }

    /**
     * A missing time object or timestamp falls back to 0L, so an EPG entry without a start or end
     * still yields a DateModel instead of null.
     */
    private fun toDataModel(timeApi: CurrentEpgTimeAPI?): DateModel =
        DateModel.fromMilliSecondsTimestamp(timeApi?.timestamp ?: 0L)
}
