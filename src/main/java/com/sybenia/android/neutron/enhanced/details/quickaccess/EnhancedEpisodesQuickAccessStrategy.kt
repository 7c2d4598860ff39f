/*
 * Builds the quick-access button for episodic series on the enhanced details screen, extending the
 * shared episodes strategy. getContentItemText reads the season number and the episode's airing
 * order from the item's model. It then inserts them into a resume or play string template selected
 * by the item's origin. The icon comes from the shared enhanced helper with a 0 fallback. The
 * nested Factory mirrors the daily-series one without the date formatter, binding the injected
 * dependencies to one model and click callback on each create call.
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
import com.quadafen.playplex.domain.model.ItemWithSeasonEpisode
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class EnhancedEpisodesQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    model: CoreModel,
    episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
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
    override fun getContentItemText(data: QuickAccessItemData): IText {
        // Unchecked cast: the model must implement ItemWithSeasonEpisode or this throws
        // ClassCastException. The daily-series variant, by contrast, falls back to an empty date.
        val itemWithSeasonEpisode = data.model as ItemWithSeasonEpisode
        // Both numbers are turned into plain strings. For season 2 and airing order 5, the
        // template receives "seasonNumber" = "2" and "episodeNumber" = "5".
        return Text.of(
            getEnhancedDetailsQuickActionTextTemplate(data.origin),
            mapOf(
                "episodeNumber" to Text.of(itemWithSeasonEpisode.episodeAiringOrder.toString()),
                "seasonNumber" to Text.of(itemWithSeasonEpisode.seasonNumber.toString())
            )
        )
    }

    override fun getQuickActionIcon(coreModel: CoreModel?, isLocked: Boolean): Int {
        // A null resource id from the shared helper becomes 0 so the override returns a non-null
        // Int.
        return getEnhancedDetailsQuickActionIcon(coreModel) ?: 0
    }

    private fun getEnhancedDetailsQuickActionTextTemplate(origin: ContinueWatchingType): Int {
        // RESUME selects the resume template; every other ContinueWatchingType value uses the play
        // template, and both receive the same two values.
        return when (origin) {
            ContinueWatchingType.RESUME -> R.string.enhanced_details_resume_template
            else -> R.string.enhanced_details_play_template
        }
    }

    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
        private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {
        override fun create(
            model: CoreModel,
            onButtonClick: (QuickAccessContent) -> Unit
        ): EnhancedEpisodesQuickAccessStrategy {
            // Positional arguments must follow the strategy constructor's order, which differs
            // from the order of this Factory's own parameters.
            return EnhancedEpisodesQuickAccessStrategy(
                onButtonClick,
                quickAccessReporter,
                playabilityProvider,
                featureFlagValueProvider,
                shouldDisplayLockUseCase,
                model,
                episodeLocalizedSubtitleCreator,
                getEpisodeQuickAccessItemUseCase
            )
        }
    }
}
