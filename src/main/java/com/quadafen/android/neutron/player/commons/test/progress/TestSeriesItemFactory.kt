/*
 * Builds SeriesItem test fixtures by passing every constructor argument through from a create call
 * whose parameters all have defaults, so a test overrides only what it checks. The defaults lean
 * to empty or absent: nullable values are null, lists are empty and enum-like fields use NONE,
 * DEFAULT or UNDEFINED, while strings get short placeholder text.
 */
package com.quadafen.android.neutron.player.commons.test.progress

import com.quadafen.playplex.domain.model.AvailabilityInfo
import com.quadafen.playplex.domain.model.ClosingCreditsTime
import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ItemDescription
import com.quadafen.playplex.domain.model.Links
import com.quadafen.playplex.domain.model.ParentEntity
import com.quadafen.playplex.domain.model.Playhead
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.PromoResourceLink
import com.quadafen.playplex.domain.model.Ribbon
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.SysRef
import com.quadafen.playplex.domain.model.Timestamp
import com.quadafen.playplex.domain.model.Video

/**
 * Holds no state, so calls never affect one another and each result depends only on its arguments.
 */
object TestSeriesItemFactory {
    /**
     * Parameter names match SeriesItem's constructor one to one, so adding or renaming a
     * SeriesItem field means updating both this parameter list and the call below.
     * formattedDuration is its own parameter and is not computed from duration: overriding
     * duration to 600 still leaves "20:00" unless formattedDuration is passed too.
     * closingCreditsTime defaults to null here, whereas TestVideoItemFactory defaults it to 9000
     * ms.
     */
    fun create(
        description: String = "description",
        duration: Long = 1200,
        closingCreditsTime: ClosingCreditsTime? = null,
        productionYear: String = "2020",
        genres: List<String> = listOf(),
        contentRating: ContentRating = ContentRating.NONE,
        id: String = "id",
        mgid: String = "mgid",
        entityType: EntityType = EntityType.UNDEFINED,
        images: List<Image> = listOf(),
        links: Links? = null,
        sortOrder: SortOrder = SortOrder.DEFAULT,
        ribbon: Ribbon = Ribbon(RibbonType.NONE),
        title: String = "title",
        videos: List<Video> = listOf(),
        position: Int = 0,
        isAuthRequired: Boolean = false,
        playhead: Playhead? = null,
        startDateTime: Timestamp? = null,
        videoServiceUrl: String? = null,
        parentEntity: ParentEntity = ParentEntity.NONE,
        videoOverlayRecUrl: String? = null,
        upsellEndCardUrl: String? = null,
        url: String? = null,
        itemDescription: ItemDescription? = null,
        formattedDuration: String = "20:00",
        subType: String = "",
        parentPromo: Promo? = null,
        digitalExclusive: Boolean? = null,
        isKidContent: Boolean? = null,
        continueWatchingUrl: String? = null,
        shortTitle: String = "short title",
        channelId: String? = null,
        hasAudioDescription: Boolean = false,
        hasSubtitles: Boolean = false,
        availableUntil: AvailabilityInfo? = null,
        promoResourceLinks: List<PromoResourceLink> = listOf(),
        sysRefs: List<SysRef>? = null
    ): SeriesItem {
        // Every argument is passed by name, so reordering SeriesItem's constructor parameters does
        // not break this call, but a new constructor parameter without a default would. No values
        // are checked or adjusted here; each is handed on exactly as received.
        return SeriesItem(
            description = description,
            duration = duration,
            closingCreditsTime = closingCreditsTime,
            productionYear = productionYear,
            genres = genres,
            contentRating = contentRating,
            id = id,
            mgid = mgid,
            entityType = entityType,
            images = images,
            links = links,
            sortOrder = sortOrder,
            ribbon = ribbon,
            title = title,
            videos = videos,
            position = position,
            isAuthRequired = isAuthRequired,
            playhead = playhead,
            startDateTime = startDateTime,
            videoServiceUrl = videoServiceUrl,
            parentEntity = parentEntity,
            videoOverlayRecUrl = videoOverlayRecUrl,
            upsellEndCardUrl = upsellEndCardUrl,
            url = url,
            itemDescription = itemDescription,
            formattedDuration = formattedDuration,
            subType = subType,
            parentPromo = parentPromo,
            digitalExclusive = digitalExclusive,
            isKidContent = isKidContent,
            continueWatchingUrl = continueWatchingUrl,
            shortTitle = shortTitle,
            channelId = channelId,
            hasAudioDescription = hasAudioDescription,
            hasSubtitles = hasSubtitles,
            availableUntil = availableUntil,
            promoResourceLinks = promoResourceLinks,
            sysRefs = sysRefs
        )
    }
}
