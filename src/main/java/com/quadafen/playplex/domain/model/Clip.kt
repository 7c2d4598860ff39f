/*
 * Models a short or live video from a feed. Every field has a default, so a mapper can fill in
 * only what the feed gives, and Clip() with all defaults serves as NONE. Parceling is generated by
 * Parcelize, so any new field needs a type that the plugin can write. Clip overrides the
 * properties of CoreModel, AuthItem and its ItemWith interfaces, and it can nest further clips
 * through upNext.
 */
package com.quadafen.playplex.domain.model

import kotlinx.parcelize.Parcelize
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.main.model.CoreModel

/** A short video: a clip, a show video, a music video, or a live stream ([isLive]). */
@Parcelize
data class Clip(
    override val id: String = "",
    val mgid: String = "",
    val absoluteUrl: String = "",
    override val title: String = "",
    val subTitle: String = "",
    val shortTitle: String = "",
    val description: String = "",
    override val duration: Long = 0,
    override val formattedDuration: String = "",
    override val closingCreditsTime: ClosingCreditsTime? = null,
    override val episodeNumber: String = "",
    override val episodeAiringOrder: Int? = null,
    override val seasonNumber: Int = Season.SEASON_UNKNOWN_NUMBER,
    override val isAuthRequired: Boolean = false,
    val pinRequired: Boolean? = null,
    override val images: List<Image> = emptyList(),
    val subType: ClipType = ClipType.CLIP,
    val entityType: EntityType = EntityType.CLIP,
    val relatedEndCard: Boolean = false,
    val relatedEntity: RelatedEntity = RelatedEntity(),
    val parentEntity: ParentEntity = ParentEntity.NONE,
    override val contentRating: ContentRating = ContentRating.NONE,
    val airDate: DateModel? = null,
    override val publishDate: DateModel? = null,
    override val genres: List<String> = emptyList(),
    override val productionYear: String = "",
    val upNext: List<Clip> = emptyList(),
    override val playhead: Playhead? = null,
    val videoServiceUrl: String? = null,
    val videoDescriptor: String? = null,
    val videoOverlayRecUrl: String? = null,
    val upsellEndCardUrl: String? = null,
    val itemDescription: ItemDescription? = null,
    val parentPromo: Promo? = null,
    val onAirSchedulesNowOnUrl: String? = null,
    val digitalExclusive: Boolean? = null,
    val isKidContent: Boolean? = null,
    val sysRefs: List<SysRef>? = null,
    val channelId: String? = null,
    override val hasAudioDescription: Boolean = false,
    override val hasSubtitles: Boolean = false,
    override val availableUntil: AvailabilityInfo? = null,
    override val promoResourceLinks: List<PromoResourceLink> = emptyList(),
    val currentEpg: CurrentEpg? = null,
    val links: Links? = null
) : CoreModel, AuthItem,
    ItemWithTitle,
    ItemWithImages,
    ItemWithDuration,
    ItemWithPlayhead,
    ItemWithPublishDate,
    ItemWithSeasonEpisode,
    ItemWithTertiaryData,
    ItemWithPromoResources {

    // Only a subType of LIVE counts as live, so CLIP, IMAGE and GIF clips all report false.
    val isLive: Boolean get() = subType == ClipType.LIVE

    // Passes this clip to the callback's getResult and returns its result, which lets a caller
    // handle the concrete model without a type check.
    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R = resultCallback.getResult(this)

    // Data class equality compares fields, so NONE equals any Clip built with all defaults,
    // including a mapped clip whose fields all came out at their defaults.
    companion object {
        @JvmField
        val NONE = Clip()
    }
}
