/*
 * Supplies the enhanced-details version of the quick-access button for movies. It extends
 * MovieQuickAccessStrategy and overrides only the label text and the icon lookup. The nested
 * Factory holds the injected services and combines them with the model and click callback it
 * receives on each create call. The base class does all other work: fetching the item, lock checks
 * and click handling.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.movie.MovieQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/**
 * The constructor keeps nothing itself and forwards each argument by position to
 * MovieQuickAccessStrategy. Here the content model is named movie, and the Factory fills it from
 * its model argument.
 */
class EnhancedMovieQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    movie: CoreModel,
    getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase,
) : MovieQuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    shouldDisplayLockUseCase,
    movie,
    getMovieQuickAccessItemUseCase,
) {
    /**
     * The label is keyed on the continue-watching type. RESUME selects the resume string, and any
     * other value, including ones the enum gains, selects the play string.
     */
    override fun getContentItemText(origin: ContinueWatchingType): IText = when (origin) {
        ContinueWatchingType.RESUME -> Text.of(R.string.enhanced_details_resume)
        else -> Text.of(R.string.enhanced_details_play)
    }

    /**
     * The lock flag is ignored, so locked and unlocked movies get the same icon from this method.
     * A null from getEnhancedDetailsQuickActionIcon becomes 0, which Android never assigns as a
     * resource id.
     */
    override fun getQuickActionIcon(coreModel: CoreModel?, isLocked: Boolean): Int = getEnhancedDetailsQuickActionIcon(coreModel) ?: 0

    /**
     * The injected services are reused across every create call. Only the movie model and the
     * callback vary between the strategies it builds.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider,
    ) : QuickAccessStrategy.Factory {

        /**
         * The declared return type is the concrete movie strategy rather than the interface's
         * type, so callers holding this Factory directly keep access to the subclass.
         */
        override fun create(model: CoreModel, onButtonClick: (QuickAccessContent) -> Unit): EnhancedMovieQuickAccessStrategy =
            EnhancedMovieQuickAccessStrategy(
                onButtonClick = onButtonClick,
                quickAccessReporter = quickAccessReporter,
                playabilityProvider = playabilityProvider,
                featureFlagValueProvider = featureFlagValueProvider,
                shouldDisplayLockUseCase = shouldDisplayLockUseCase,
                movie = model,
                getMovieQuickAccessItemUseCase = getMovieQuickAccessItemUseCase,
            )
    }
}
