/*
 * Builds the label and icon of the quick-access button for a daily series on the enhanced details
 * screen, extending the shared episodes strategy. The label names the day an episode was published
 * instead of its season and episode numbers. getContentItemText picks a resume or play string
 * template from the item's origin and fills its "date" value with the model's publish date,
 * formatted by the injected DailySeriesDateFormatter. The icon comes from the shared enhanced
 * helper, falling back to 0. The nested Factory holds the injected dependencies and, on each
 * create call, binds them to one model and one click callback.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.episodes.EpisodesQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.ItemWithPublishDate
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/**
 * Hands every shared dependency on to EpisodesQuickAccessStrategy in its positional order; only
 * dailySeriesDateFormatter is kept as a field of this subclass.
 */
class EnhancedDailySeriesQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    model: CoreModel,
    episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
    private val dailySeriesDateFormatter: DailySeriesDateFormatter,
) : EpisodesQuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    shouldDisplayLockUseCase,
    model,
    episodeLocalizedSubtitleCreator,
    getEpisodeQuickAccessItemUseCase,
) {
    /**
     * data.origin chooses the template and data.model supplies the date. A model with no usable
     * publish date still gets the template, with an empty string as its date.
     */
    override fun getContentItemText(data: QuickAccessItemData): IText {
        return Text.of(
            getEnhancedDetailsQuickActionTextTemplate(data.origin),
            mapOf("date" to Text.of(getPublishDateText(data.model)))
        )
    }

    override fun getQuickActionIcon(coreModel: CoreModel?, isLocked: Boolean): Int {
        // The helper returns a nullable resource id; null becomes 0 so the override still returns
        // a non-null Int.
        return getEnhancedDetailsQuickActionIcon(coreModel) ?: 0
    }

    private fun getEnhancedDetailsQuickActionTextTemplate(origin: ContinueWatchingType): Int {
        // Only RESUME gets the resume wording; every other ContinueWatchingType value falls
        // through to the play template.
        return when (origin) {
            ContinueWatchingType.RESUME -> R.string.enhanced_details_resume_day_template
            else -> R.string.enhanced_details_play_day_template
        }
    }

    private fun getPublishDateText(publishDateText: CoreModel): String {
        // The safe cast means a model that is not an ItemWithPublishDate, or one whose publishDate
        // is null, skips the formatter. orEmpty then turns that null into "" instead of throwing.
        return (publishDateText as? ItemWithPublishDate)
            ?.publishDate
            ?.let { dailySeriesDateFormatter.format(it) }
            .orEmpty()
    }

    /**
     * Injected once with dependencies that do not vary by model; create is then called for each
     * model.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
        private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider,
        private val dailySeriesDateFormatter: DailySeriesDateFormatter,
    ) : QuickAccessStrategy.Factory {
        override fun create(
            model: CoreModel,
            onButtonClick: (QuickAccessContent) -> Unit
        ): EnhancedDailySeriesQuickAccessStrategy {
            // Arguments are positional and must follow the strategy constructor's order. Here
            // playabilityProvider and featureFlagValueProvider come before
            // shouldDisplayLockUseCase, unlike the Factory's own parameter list.
            return EnhancedDailySeriesQuickAccessStrategy(
                onButtonClick,
                quickAccessReporter,
                playabilityProvider,
                featureFlagValueProvider,
                shouldDisplayLockUseCase,
                model,
                episodeLocalizedSubtitleCreator,
                getEpisodeQuickAccessItemUseCase,
                dailySeriesDateFormatter
            )
        }
    }
}
