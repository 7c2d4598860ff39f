/*
 * Supplies the label and icon of the quick-access button for editorial content on the enhanced
 * details screen, on top of the shared EditorialQuickAccessStrategy. Unlike the episode variants,
 * the label is a fixed string with no inserted values, chosen only by whether the item's origin is
 * RESUMED. The icon comes from the shared enhanced helper with a 0 fallback. The nested Factory
 * keeps the injected dependencies and creates one strategy per model and click callback.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.editorial.EditorialQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.EditorialQuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class EnhancedEditorialQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    model: CoreModel,
    getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase
) : EditorialQuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    shouldDisplayLockUseCase,
    model,
    getEditorialQuickAccessItemUseCase
) {
    /**
     * Only the origin is passed in here, so the text cannot vary with the item itself. RESUMED
     * maps to the resume string; any other Origin value maps to the play string.
     */
    override fun getContentItemText(origin: EditorialQuickAccessItemData.Origin): IText {
        return when (origin) {
            EditorialQuickAccessItemData.Origin.RESUMED -> Text.of(R.string.enhanced_details_resume)
            else -> Text.of(R.string.enhanced_details_play)
        }
    }

    override fun getQuickActionIcon(coreModel: CoreModel?, isLocked: Boolean): Int {
        // A null resource id from the shared helper becomes 0 so a non-null Int is always
        // returned.
        return getEnhancedDetailsQuickActionIcon(coreModel) ?: 0
    }

    /**
     * Needs no date formatter or subtitle creator of its own, so it injects five dependencies
     * against seven in the daily-series factory.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {
        override fun create(
            model: CoreModel,
            onButtonClick: (QuickAccessContent) -> Unit
        ): EnhancedEditorialQuickAccessStrategy {
            // Positional arguments must match the strategy constructor's order, not the order of
            // this Factory's parameters.
            return EnhancedEditorialQuickAccessStrategy(
                onButtonClick,
                quickAccessReporter,
                playabilityProvider,
                featureFlagValueProvider,
                shouldDisplayLockUseCase,
                model,
                getEditorialQuickAccessItemUseCase
            )
        }
    }
}
