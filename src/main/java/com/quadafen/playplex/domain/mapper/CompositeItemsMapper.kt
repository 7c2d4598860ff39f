/*
 * Turns universal API envelopes into domain CoreModel objects. Every public entry point ends in
 * the private item-level map, which resolves an EntityType from the item's entityType, subType and
 * eventType. It then hands the item to the matching injected mapper, and any type it does not list
 * falls back to a SeriesItem. List mapping numbers items from 1 and gives each item a parent Promo
 * built from the envelope data. It then drops every result that resolved to CoreModel.EMPTY,
 * because each per-type NONE sentinel is converted to that one marker.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemEnvelopeAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.AnimationButtonPlaceholder
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ClosingCreditsTimeMapper
import com.quadafen.playplex.domain.model.ContinueWatchingItem
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.ItemDescription
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.Timestamp
import com.quadafen.playplex.domain.model.VideoGame
import com.quadafen.playplex.domain.sorting.OrderField
import com.quadafen.playplex.domain.sorting.OrderType
import com.quadafen.playplex.main.model.CoreModel

import javax.inject.Inject

/**
 * ImageMapper and PredicatesMapper are called directly on their types rather than injected like
 * the other mappers.
 */
class CompositeItemsMapper @Inject constructor(
    private val videoMapper: VideoMapper,
    private val ribbonMapper: RibbonMapper,
    private val episodeMapper: EpisodeMapper,
    private val clipMapper: ClipMapper,
    private val gameMapper: GameMapper,
    private val videoGameMapper: VideoGameMapper,
    private val animationButtonPlaceholderMapper: AnimationButtonPlaceholderMapper,
    private val linksMapper: LinksMapper,
    private val promoMapper: PromoMapper,
    private val promoResourceLinkMapper: PromoResourceLinkMapper,
    private val parametersMapper: ParametersMapper,
    private val creditsTimeMapper: ClosingCreditsTimeMapper
) {
    /**
     * A null envelope, data or item yields CoreModel.EMPTY. The item gets position 0 and no parent
     * promo, unlike items mapped through the list path.
     */
    fun mapSingle(apiItem: UniversalItemEnvelopeAPI?): CoreModel {
        return map(apiItem?.data?.item)
    }

    fun mapSingleContinueWatching(apiItem: UniversalItemEnvelopeAPI?): ContinueWatchingItem {
        // The type comes from itemType on its own, so it is resolved even when the model below
        // maps to CoreModel.EMPTY.
        val type = ContinueWatchingType.fromItemType(apiItem?.data?.itemType)
        val model = map(apiItem?.data?.item)
        return ContinueWatchingItem(type, model)
    }

    /**
     * A null envelope, data or items list gives an empty list. Positions are assigned before
     * filtering and are not renumbered. For items [series, undefined, series], the result holds
     * two models with positions 1 and 3.
     */
    fun map(apiItem: UniversalItemsEnvelopeAPI?): List<CoreModel> = apiItem?.data?.let { data ->
        data.items?.run {
            addItemsPosition(this)
                .map { map(it, promoMapper.mapSingleFromData(data)) }
                .filterNot { it == CoreModel.EMPTY }
        }
    } ?: emptyList()

    /**
     * A null envelope or null data returns a default Promo(). Missing strings become empty and a
     * missing authRestricted becomes false.
     */
    fun mapPromotedContent(api: UniversalItemsEnvelopeAPI?): Promo {
        val data = api?.data
        return data?.run {
            Promo(
                id = id.orEmpty(),
                mgid = mgid.orEmpty(),
                urlKey = urlKey.orEmpty(),
                type = EntityType.PROMO,
                fullDescription = fullDescription.orEmpty(),
                headerText = headerText.orEmpty(),
                title = title.orEmpty(),
                subType = subType.orEmpty(),
                promoResourceLinks = promoResourceLinkMapper.mapFromUniversal(data.promoResourceLinks),
                url = url.orEmpty(),
                authRestricted = authRestricted ?: false,
                displayType = displayType.orEmpty(),
                parameters = parametersMapper.map(data.parameters),
                subheaderText = subheaderText.orEmpty(),
                copy = copy.orEmpty(),
                images = ImageMapper.map(data.images),
                content = map(api),
                digitalExclusive = api?.data?.digitalExclusive,
                channelId = data.channelId
            )
        } ?: Promo()
    }

    /**
     * Public access to the item-level map with position 0 and no parent promo. A null item gives
     * CoreModel.EMPTY.
     */
    fun mapItem(item: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?): CoreModel {
        return map(item)
    }

    private fun map(
        apiItem: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?,
        position: Int = 0,
        parentPromo: Promo? = null
    ): CoreModel {
        return apiItem?.run {
            // The EntityType is derived from three fields. UNDEFINED is the only case that drops
            // the item outright.
            val type = EntityType.from(entityType, subType, eventType)
            when (type) {
                EntityType.EPISODE -> toEpisode(apiItem, parentPromo)
                EntityType.GAME -> toGame(apiItem, parentPromo)
                // EBOOK and PAV share the video-game mapper.
                EntityType.EBOOK,
                EntityType.PAV -> toVideoGame(apiItem, parentPromo)
                EntityType.PROMO -> toPromo(apiItem, parentPromo)
                // Music videos, show videos and plain videos all become clips.
                EntityType.MUSIC_VIDEO,
                EntityType.SHOW_VIDEO,
                EntityType.VIDEO -> toClip(apiItem, parentPromo)
                EntityType.ANIMATIONBUTTON -> toAnimationButtonPlaceholder(apiItem, parentPromo)
                EntityType.UNDEFINED -> CoreModel.EMPTY
                else -> toSeriesItem(apiItem, type, position, parentPromo)
            }
        } ?: CoreModel.EMPTY
    }

    /**
     * Unwraps a position-aware item so its list position reaches toSeriesItem. A null wrapper
     * gives CoreModel.EMPTY.
     */
    private fun map(
        apiItem: UniversalPositionAwareItemAPI?,
        parentPromo: Promo?,
    ): CoreModel {
        return apiItem?.run {
            map(
                item,
                position,
                parentPromo
            )
        } ?: CoreModel.EMPTY
    }

    private fun toSeriesItem(
        thisItem: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?,
        entityType: EntityType,
        position: Int,
        parentPromo: Promo?
    ): SeriesItem? {
        // Null is only returned for a null item, and the dispatch above never passes one because
        // it runs inside apiItem?.run.
        return thisItem?.run {
            // Missing strings become empty, missing lists become empty, and missing flags become
            // false. Other nullable fields, such as videoServiceUrl, url and channelId, are passed
            // through as they are.
            SeriesItem(
                id = id.orEmpty(),
                mgid = mgid.orEmpty(),
                entityType = entityType,
                title = title.orEmpty(),
                subTitle = subTitle.orEmpty(),
                shortTitle = shortTitle.orEmpty(),
                description = description.orEmpty(),
                fullDescription = fullDescription.orEmpty(),
                duration = mapDurationMillis(duration),
                formattedDuration = mapDurationString(duration),
                closingCreditsTime = creditsTimeMapper.fromApiModel(closingCreditsTime),
                productionYear = productionYear.orEmpty(),
                genres = genres ?: emptyList(),
                contentRating = map(contentRating),
                images = ImageMapper.map(thisItem.images),
                links = linksMapper.map(links, entityType),
                videos = videoMapper.map(videos),
                ribbon = ribbonMapper.map(entityType, ribbon),
                subType = subType.orEmpty(),
                sortOrder = toSortOrder(thisItem),
                position = position,
                promoResourceLinks = promoResourceLinkMapper.mapFromUniversal(thisItem.promoResourceLinks),
                parentPromo = parentPromo,
                isAuthRequired = authRequired ?: false,
                playhead = mapPlayhead(thisItem.playhead),
                startDateTime = Timestamp.fromUniversalDateAPI(thisItem.startDateTime),
                videoServiceUrl = thisItem.videoServiceUrl,
                parentEntity = map(parentEntity),
                digitalExclusive = parentPromo?.digitalExclusive,
                videoOverlayRecUrl = thisItem.videoOverlayRecUrl,
                upsellEndCardUrl = thisItem.upsellEndCardUrl,
                url = thisItem.url,
                itemDescription = ItemDescription(thisItem),
                isKidContent = thisItem.isKidsContent,
                continueWatchingUrl = continueWatchingUrl.orEmpty(),
                channelId = channelId,
                hasAudioDescription = hasAudioDescription ?: false,
                hasSubtitles = hasSubtitles ?: false,
                availableUntil = mapAvailabilityInfo(availableUntil),
                itemsCount = count,
                tuneIn = thisItem.tuneIn,
                predicates = PredicatesMapper.map(predicates)
            )
        }
    }

    private fun toSortOrder(thisItem: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?): SortOrder {
        // A null item gives SortOrder.DEFAULT. Otherwise the order direction and the field are
        // parsed separately from order and orderBy.
        return thisItem?.run {
            SortOrder(
                type = OrderType.createFromField(order),
                field = OrderField.createFromField(orderBy)
            )
        } ?: SortOrder.DEFAULT
    }

    private fun toEpisode(
        thisItem: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?,
        parentPromo: Promo?
    ): CoreModel {
        // The episode mapper signals failure with Episode.NONE. That becomes CoreModel.EMPTY so
        // the list path filters it out.
        val episode = episodeMapper.mapSingleFromUniversal(thisItem, parentPromo)
        return if (episode == Episode.NONE) CoreModel.EMPTY else episode
    }

    private fun toClip(
        thisItem: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?,
        parentPromo: Promo?
    ): CoreModel {
        // Clip.NONE is translated to CoreModel.EMPTY in the same way as episodes.
        val clip = clipMapper.mapSingleFromUniversal(thisItem, parentPromo)
        return if (clip == Clip.NONE) CoreModel.EMPTY else clip
    }

    private fun toGame(
        thisItem: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?,
        parentPromo: Promo?
    ): CoreModel {
        // Game.NONE becomes CoreModel.EMPTY.
        val game = gameMapper.mapSingleFromUniversal(thisItem, parentPromo)
        return if (game == Game.NONE) CoreModel.EMPTY else game
    }

    private fun toVideoGame(
        thisItem: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?,
        parentPromo: Promo?
    ): CoreModel {
        // VideoGame.NONE becomes CoreModel.EMPTY, and this covers both EBOOK and PAV items.
        val game = videoGameMapper.mapSingleFromUniversal(thisItem, parentPromo)
        return if (game == VideoGame.NONE) CoreModel.EMPTY else game
    }

    private fun toAnimationButtonPlaceholder(
        thisItem: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?,
        parentPromo: Promo?
    ): CoreModel = animationButtonPlaceholderMapper.mapSingleFromUniversal(thisItem, parentPromo).let { placeholder ->
        if (placeholder == AnimationButtonPlaceholder.NONE) CoreModel.EMPTY else placeholder
    }

    private fun toPromo(
        thisItem: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?,
        parentPromo: Promo?
    ): CoreModel {
        // Nested promos receive the enclosing parentPromo, and Promo.NONE becomes CoreModel.EMPTY.
        val promo = promoMapper.mapSingleFromUniversal(thisItem, parentPromo)
        return if (promo == Promo.NONE) CoreModel.EMPTY else promo
    }

    // Positions are 1-based
    private fun addItemsPosition(items: List<UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI>): List<UniversalPositionAwareItemAPI> {
        // The counter increases once per element in list order, so [a, b, c] gets positions 1, 2,
        // 3. Null items inside the list still consume a position.
        var index = 1
        return items.map {
            UniversalPositionAwareItemAPI(
                item = it,
                position = index++
            )
        }
    }

    /**
     * Pairs an item with its 1-based list position until the item-level map consumes both.
     */
    class UniversalPositionAwareItemAPI(val item: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?, val position: Int)
}
