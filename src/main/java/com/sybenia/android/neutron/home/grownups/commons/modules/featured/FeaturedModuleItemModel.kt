/*
 * Builds the display model for one featured-module card from a CoreModel. The companion factory
 * first makes a base model with the genre, content rating, production year and two duration
 * strings, one for display and one for accessibility. It then copies that base per entity type to
 * set the tag, button labels, button actions and visibility flags. Each instance works out its
 * display flags and an ordered metadata list once, when it is built. It also exposes the primary
 * button label as LiveData, which updatePrimaryText can change later.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.home.grownups.commons.R
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.date.day
import com.quadafen.playplex.date.month
import com.quadafen.playplex.date.year
import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ItemWithPromoResources
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.contentRating
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.CoreModelResult
import com.quadafen.playplex.main.model.displayedGenre
import com.quadafen.playplex.main.model.duration
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.episodeNumber
import com.quadafen.playplex.main.model.isSpecials
import com.quadafen.playplex.main.model.itemsCount
import com.quadafen.playplex.main.model.links
import com.quadafen.playplex.main.model.parentEntity
import com.quadafen.playplex.main.model.productionYear
import com.quadafen.playplex.main.model.seasonNumber
import com.quadafen.playplex.main.model.videoDescriptor
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Because copy calls the constructor, every copy made by the factory recomputes the body
 * properties below: the flags, tertiaryData and a new LiveData. Those body properties are not part
 * of equals or hashCode.
 */
data class FeaturedModuleItemModel(
    val coreModel: CoreModel,
    val genre: String?,
    val contentRating: ContentRating?,
    val year: String?,
    val duration: String?,
    val durationContentDescription: String?,
    val tag: IText? = null,
    val itemsCount: IText? = null,
    val primaryInitialButtonText: IText? = null,
    val secondaryButtonText: IText? = null,
    val displayMoreInfoButton: Boolean = false,
    val displayMyListButton: Boolean = false,
    @DrawableRes val primaryButtonIconLeft: Int? = null,
    @DrawableRes val primaryButtonIconRight: Int? = null,
    @DrawableRes val secondaryButtonIconLeft: Int? = null,
    @DrawableRes val secondaryButtonIconRight: Int? = null,
    val primaryButton: PrimaryButton,
    val secondaryButton: SecondaryButton? = null,
    val moreInfoButton: MoreInfoButton? = null,
) {

    /**
     * Seeded with the constructor label, so a later copy starts from its own initial text and not
     * from any updated value.
     */
    private val _primaryButtonText: MutableLiveData<IText?> = MutableLiveData(primaryInitialButtonText)

    val primaryButtonText: LiveData<IText?> = _primaryButtonText

    /**
     * Set once from the constructor argument, so later calls to updatePrimaryText, even with null,
     * do not change whether the button is shown.
     */
    val displayPrimaryButton: Boolean = primaryInitialButtonText != null

    val isItemCount: Boolean
        get() = itemsCount != null

    /**
     * Only the label decides this; secondaryButton may still hold an action while the button is
     * hidden.
     */
    val displaySecondaryButton: Boolean = secondaryButtonText != null

    val moreInfoText = Text.of(R.string.more_info_label)

    /**
     * Entries keep this order: live label, rating, tag, genre, year, duration, item count. For
     * example, a movie rated "TV-14" with genre "Drama" and 5,400,000 ms of duration gives [TV-14,
     * Movie, Drama, 01h 30m].
     */
    val tertiaryData: List<TertiaryData> = buildList {
        if (coreModel is LiveTVItem) {
            add(TertiaryData.Label(Text.of(R.string.label_live)))
        }
        contentRating?.let {
            // Ratings whose typeName is null or empty add no entry.
            if  (!contentRating.typeName.isNullOrEmpty()) {
                add(TertiaryData.Text(Text.of(contentRating.typeName!!)))
            }
        }
        tag?.let { add(TertiaryData.Text(it)) }
        // Null and empty strings are skipped, so the "" that the factory gives for a missing
        // duration or publish date adds nothing.
        if (!genre.isNullOrEmpty()) add(TertiaryData.Text(Text.of(genre)))
        if (!year.isNullOrEmpty()) add(TertiaryData.Text(Text.of(year)))
        // Only the duration entry carries a content description, the spoken form such as "01 hours
        // 30 minutes".
        if (!duration.isNullOrEmpty()) add(TertiaryData.Text(Text.of(duration), durationContentDescription))
        itemsCount?.let { add(TertiaryData.Text(Text.of(itemsCount))) }
    }

    /**
     * With no argument, this restores the initial label. Observers of primaryButtonText get each
     * new value.
     */
    fun updatePrimaryText(updatedText: IText? = primaryInitialButtonText) {
        _primaryButtonText.value = updatedText
    }

    /**
     * Identifies the action of the primary button. The factory picks one per entity type, and
     * PlayButton is the default.
     */
    sealed class PrimaryButton {
        object PlayButton : PrimaryButton()
        object DetailsButton : PrimaryButton()
        object GoToUpsellScreenButton : PrimaryButton()
        object PlayFirstEpisodeShowButton: PrimaryButton()
    }

    sealed class SecondaryButton {
        object TrailerButton : SecondaryButton()
        object ViewCollectionButton : SecondaryButton()
        object Highlights : SecondaryButton()
    }

    /**
     * GoToParentDetailsButton is used for clips, show videos and episodes, where the details live
     * on the parent entity.
     */
    sealed class MoreInfoButton {
        object GoToDetailsButton : MoreInfoButton()
        object GoToParentDetailsButton : MoreInfoButton()
    }

    companion object {

        /**
         * Two-digit zero-padded fields: hours and minutes when there is at least one hour, minutes
         * and seconds when there is at least one minute, otherwise seconds only.
         */
        private const val LONG_DURATION_PATTERN = "%02dh %02dm"
        private const val SHORT_DURATION_PATTERN = "%02dm %02ds"
        private const val UNDER_1_MIN_DURATION_PATTERN = "%02ds"

        private const val LONG_DURATION_PATTERN_FOR_ACCESSIBILITY = "%02d hours %02d minutes"
        private const val SHORT_DURATION_PATTERN_FOR_ACCESSIBILITY = "%02d minutes %02d seconds"
        private const val UNDER_1_MIN_DURATION_PATTERN_FOR_ACCESSIBILITY = "%02d seconds"

        /**
         * An episode that has both an episode number and a season number fills the template's
         * seasonNumber and episodeNumber placeholders; for example, season 2 and episode "5"
         * become those two values. Episodes missing either number, series and clips get the plain
         * Play label. Any other result gives empty text.
         */
        private fun getPlayText(coreModel: CoreModel): IText = coreModel.getResult(
            CoreModelResult.whenSome<IText>(
                episode = {
                    if (coreModel.episodeNumber.isNotNullOrEmpty() && coreModel.seasonNumber != null) {
                        // Cast back to CoreModel so the seasonNumber and episodeNumber extensions
                        // can be read from the episode.
                        val model = it as CoreModel
                        Text.of(
                            Text.of(R.string.button_play_season_seasonnumber_ep_episodenumber_label),
                            mapOf(
                                "seasonNumber" to Text.of(model.seasonNumber!!.toString()),
                                "episodeNumber" to Text.of(model.episodeNumber!!)
                            )
                        )
                    } else {
                        Text.of(R.string.button_play)
                    }
                },
                series = { Text.of(R.string.button_play) },
                clip = { Text.of(R.string.button_play) },
                orElse = { Text.empty() }
            )
        )

        /**
         * Joins month, day and year with slashes. It returns an empty string for non-episodes or
         * when publishDate is null. The EPISODE branch uses it in place of the production year.
         */
        private fun getPublishDate(coreModel: CoreModel): String {
            return if (coreModel is Episode) {
                coreModel.publishDate?.let {
                    "${it.month()}/${it.day()}/${it.year()}"
                }.orEmpty()
            } else {
                ""
            }
        }

        /**
         * The override text comes from the promo resources' primaryButton or from a Promo's
         * buttonDefault. Null tells each caller to use its own string resource instead.
         */
        private fun getOverridePrimaryText(coreModel: CoreModel): String? {
            return if (coreModel is ItemWithPromoResources) {
                coreModel.primaryButton?.copy
            } else if (coreModel is Promo) {
                coreModel.buttonDefault?.copy
            } else {
                null
            }
        }

        /**
         * Only ItemWithPromoResources can override the secondary label; a Promo cannot.
         */
        private fun getOverrideSecondaryText(coreModel: CoreModel): String? {
            return if (coreModel is ItemWithPromoResources) {
                coreModel.secondaryButton?.copy
            } else {
                null
            }
        }

        /**
         * The base has no tag and no button labels, so entity types that reach the else branch
         * show neither primary nor secondary button. It defaults to PlayButton and
         * GoToDetailsButton.
         */
        fun createFeaturedModelItemData(coreModel: CoreModel): FeaturedModuleItemModel = FeaturedModuleItemModel(
            coreModel = coreModel,
            genre = coreModel.displayedGenre,
            contentRating = coreModel.contentRating,
            year = coreModel.productionYear,
            primaryButton = PrimaryButton.PlayButton,
            moreInfoButton = MoreInfoButton.GoToDetailsButton,
            duration = coreModel.duration.let {
                // A duration of zero or less becomes "", so the card shows no duration entry.
                if (it > 0) toFormattedDuration(
                    duration = it,
                    longDurationPattern = LONG_DURATION_PATTERN,
                    shortDurationPattern = SHORT_DURATION_PATTERN,
                    underOneMinutePattern = UNDER_1_MIN_DURATION_PATTERN
                ) else ""
            },
            durationContentDescription = coreModel.duration.let {
                if (it > 0) toFormattedDuration(
                    duration = it,
                    longDurationPattern = LONG_DURATION_PATTERN_FOR_ACCESSIBILITY,
                    shortDurationPattern = SHORT_DURATION_PATTERN_FOR_ACCESSIBILITY,
                    underOneMinutePattern = UNDER_1_MIN_DURATION_PATTERN_FOR_ACCESSIBILITY
                ) else ""
            }
        ).let { featuredModuleItemModel ->
            when (coreModel.entityType) {
                // The secondary label is set only when links.shortForm exists. Otherwise it is
                // null, so the button is hidden even though TrailerButton is still assigned.
                // Specials get their own tag and play the first episode.
                EntityType.MOVIE,
                EntityType.SPECIALS -> {
                    featuredModuleItemModel.copy(
                        tag = if (coreModel.isSpecials) Text.of(R.string.special_label)
                        else Text.of(R.string.movie_label),
                        primaryInitialButtonText = Text.of(getOverridePrimaryText(coreModel)
                            ?: R.string.button_play),
                        secondaryButtonText = Text.of(getOverrideSecondaryText(coreModel)
                            ?: R.string.trailer_label).takeIf { coreModel.links?.shortForm != null },
                        displayMoreInfoButton = true,
                        displayMyListButton = true,
                        primaryButton = if (coreModel.isSpecials) PrimaryButton.PlayFirstEpisodeShowButton else PrimaryButton.PlayButton,
                        secondaryButton = SecondaryButton.TrailerButton
                    )
                }
                // Series hide more info, send the primary button to details and add a right
                // chevron icon. They get no secondary button.
                EntityType.SERIES -> {
                    featuredModuleItemModel.copy(
                        tag = Text.of(R.string.series_label),
                        primaryInitialButtonText = Text.of(getOverridePrimaryText(coreModel)
                            ?: R.string.button_play),
                        displayMoreInfoButton = false,
                        displayMyListButton = true,
                        primaryButtonIconRight = R.drawable.button_icon_chevron,
                        primaryButton = PrimaryButton.DetailsButton
                    )
                }
                // The tag uses videoDescriptor unless it is null or empty, and falls back to the
                // video label. More info is shown only when the parent has a non-empty mgid, and
                // it goes to the parent's details.
                EntityType.SHOW_VIDEO,
                EntityType.CLIP -> {
                    featuredModuleItemModel.copy(
                        tag = coreModel.videoDescriptor
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { Text.of(it) }
                            ?: Text.of(R.string.video_label),
                        primaryInitialButtonText = Text.of(getOverridePrimaryText(coreModel)
                            ?: R.string.button_play),
                        displayMoreInfoButton = coreModel.parentEntity?.mgid.isNotNullOrEmpty(),
                        displayMyListButton = true,
                        moreInfoButton = MoreInfoButton.GoToParentDetailsButton
                    )
                }
                // Episodes get no tag, and the publish date replaces the year. An override label
                // is used as given; otherwise getPlayText builds the season and episode label.
                EntityType.EPISODE -> {
                    featuredModuleItemModel.copy(
                        year = getPublishDate(coreModel),
                        primaryInitialButtonText = getOverridePrimaryText(coreModel)?.let { Text.of(it) }
                            ?: getPlayText(coreModel),
                        displayMoreInfoButton = true,
                        displayMyListButton = true,
                        primaryButton = PrimaryButton.PlayButton,
                        moreInfoButton = MoreInfoButton.GoToParentDetailsButton
                    )
                }
                // The tag appears only for specials. The highlights button shows only with a
                // shortForm link. displayMyListButton is left false.
                EntityType.EVENT -> {
                    val secondaryButtonText = Text.of(getOverrideSecondaryText(coreModel) ?: R.string.highlights_label)
                    featuredModuleItemModel.copy(
                        tag = if (coreModel.isSpecials) Text.of(R.string.special_label) else null,
                        primaryInitialButtonText = Text.of(getOverridePrimaryText(coreModel) ?: R.string.button_play),
                        secondaryButtonText = if (coreModel.links?.shortForm != null) {
                            secondaryButtonText
                        } else {
                            null
                        },
                        displayMoreInfoButton = true,
                        primaryButton = PrimaryButton.PlayButton,
                        secondaryButton = SecondaryButton.Highlights
                    )
                }
                // Clears the content rating. A count of 12 fills the template's counter
                // placeholder with "12"; a null count adds no entry. The secondary button is
                // always labelled, so it is always shown.
                EntityType.EDITORIAL_COLLECTION -> {
                    val itemsCountText =
                        coreModel.itemsCount?.let { Text.of(Text.of(R.string.collection_counter_items), mapOf("counter" to Text.of(it.toString()))) }
                    val secondaryButtonText = Text.of(getOverrideSecondaryText(coreModel) ?: R.string.view_collection_label)
                    featuredModuleItemModel.copy(
                        contentRating = null,
                        tag = Text.of(R.string.collection_label),
                        itemsCount = itemsCountText,
                        primaryInitialButtonText = Text.of(getOverridePrimaryText(coreModel) ?: R.string.play_all_label),
                        secondaryButtonText = secondaryButtonText,
                        primaryButton = PrimaryButton.PlayButton,
                        secondaryButton = SecondaryButton.ViewCollectionButton,
                    )
                }
                // There is no secondary button, and the primary button opens details, labelled
                // "view collection" unless overridden.
                EntityType.CONTENT_COLLECTION -> {
                    val itemsCountText =
                        coreModel.itemsCount?.let { Text.of(Text.of(R.string.collection_counter_items), mapOf("counter" to Text.of(it.toString()))) }
                    featuredModuleItemModel.copy(
                        contentRating = null,
                        tag = Text.of(R.string.collection_label),
                        itemsCount = itemsCountText,
                        primaryInitialButtonText = Text.of(getOverridePrimaryText(coreModel) ?: R.string.view_collection_label),
                        primaryButton = PrimaryButton.DetailsButton
                    )
                }
                // With no override, the label is an empty string. Because that label is not null,
                // displayPrimaryButton is still true.
                EntityType.PROMO -> {
                    featuredModuleItemModel.copy(
                        primaryInitialButtonText = Text.of(getOverridePrimaryText(coreModel) ?: ""),
                        displayMoreInfoButton = false,
                        primaryButton = PrimaryButton.GoToUpsellScreenButton
                    )
                }
                else -> featuredModuleItemModel
            }
        }

        /**
         * toComponents gives the total hours, so they do not wrap at 24: 108,000,000 ms gives "30h
         * 00m". Nanoseconds are ignored.
         */
        private fun toFormattedDuration(
            duration: Long,
            longDurationPattern: String,
            shortDurationPattern: String,
            underOneMinutePattern: String
        ): String {
            return duration.toDuration(DurationUnit.MILLISECONDS).toComponents { hours, minutes, seconds, _ ->
                when {
                    // Seconds are dropped once there is at least one hour, so 3,725,000 ms (1h 2m
                    // 5s) gives "01h 02m".
                    hours > 0 -> String.format(longDurationPattern, hours, minutes)
                    // 95,000 ms gives 0h 1m 35s, so "01m 35s". 42,500 ms falls through to the
                    // seconds pattern as "42s", and the fraction is dropped.
                    minutes > 0 -> String.format(shortDurationPattern, minutes, seconds)
                    else -> String.format(underOneMinutePattern, seconds)
                }
            }
        }
    }
}
