/*
 * Models a long-form video of a series, movie or special. Every field has a default, so Episode()
 * serves as NONE, and isSet tells a real episode apart from it by value. The id is read from mgid,
 * not stored, and upNext can nest further episodes, with parceling generated by Parcelize.
 * findByAiringOrder returns the first episode in the list whose airing order matches and gives
 * NONE otherwise, including for an empty list; an episode with a null airing order never matches.
 * Besides CoreModel and AuthItem, Episode overrides DetailsMetadata and its ItemWith interfaces.
 */
package com.quadafen.playplex.domain.model

import kotlinx.parcelize.Parcelize
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.main.model.CoreModel

/** An episode of a series (or of a movie or special). Its id is its mgid. */
@Parcelize
data class Episode(
    val mgid: String = "",
    override val title: String = "",
    val subTitle: String = "",
    val shortTitle: String = "",
    val description: String = "",
    override val fullDescription: String = "",
    val entityType: String = "",
    val groupId: String = "",
    override val duration: Long = 0,
    override val formattedDuration: String = "",
    override val closingCreditsTime: ClosingCreditsTime? = null,
    override val productionYear: String = "",
    override val genres: List<String> = emptyList(),
    override val contentRating: ContentRating = ContentRating.NONE,
    val pinRequired: Boolean? = null,
    override val episodeAiringOrder: Int? = null,
    override val episodeNumber: String = "",
    override val seasonNumber: Int = Season.SEASON_UNKNOWN_NUMBER,
    override val images: List<Image> = emptyList(),
    override val links: Links? = null,
    override val isAuthRequired: Boolean = false,
    val airDate: DateModel? = null,
    override val publishDate: DateModel? = null,
    override val ribbon: Ribbon = Ribbon(RibbonType.NONE),
    val parentEntity: ParentEntity = ParentEntity.NONE,
    val upNext: List<Episode> = emptyList(),
    override val playhead: Playhead? = null,
    val descriptor: String? = null,
    val videoServiceUrl: String? = null,
    val videoDescriptor: String? = null,
    val videoOverlayRecUrl: String? = null,
    val upsellEndCardUrl: String? = null,
    val itemDescription: ItemDescription? = null,
    val url: String? = null,
    val parentPromo: Promo? = null,
    val digitalExclusive: Boolean? = null,
    val isKidContent: Boolean? = null,
    val sysRefs: List<SysRef>? = null,
    val channelId: String? = null,
    val channel: Channel = Channel(),
    override val hasAudioDescription: Boolean = false,
    override val hasSubtitles: Boolean = false,
    override val availableUntil: AvailabilityInfo? = null,
    override val promoResourceLinks: List<PromoResourceLink> = emptyList()
) : CoreModel, AuthItem,
    DetailsMetadata,
    ItemWithTitle,
    ItemWithImages,
    ItemWithRibbon,
    ItemWithDuration,
    ItemWithPlayhead,
    ItemWithPublishDate,
    ItemWithSeasonEpisode,
    ItemWithTertiaryData,
    ItemWithPromoResources,
    ItemWithFullDescription {

    // Derived from mgid, so an episode without an mgid has an empty id, and two episodes with the
    // same mgid share an id.
    override val id: String get() = mgid

    // Lets a CoreModel.GetResult callback handle this value as an Episode and returns what the
    // callback computes.
    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R = resultCallback.getResult(this)

    // NONE equals any Episode whose fields are all at their defaults, so isSet also treats an
    // episode that was mapped entirely empty as unset.
    companion object {
        @JvmField
        val NONE = Episode()
    }
}

/** Whether this is an episode and not [Episode.NONE]. */
fun Episode.isSet(): Boolean = this != Episode.NONE

/** The episode whose airing order is [airingOrder], or [Episode.NONE]. */
fun findByAiringOrder(episodes: List<Episode>, airingOrder: Int): Episode =
    episodes.firstOrNull { it.episodeAiringOrder == airingOrder } ?: Episode.NONE
