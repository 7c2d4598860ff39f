/*
 * Supplies the enhanced-details version of the quick-access button for specials. It extends
 * SpecialsQuickAccessStrategy and overrides only how the label and the icon are chosen. The nested
 * Factory holds the injected services and builds one strategy per model and click callback,
 * passing every argument unchanged to the base constructor. Unlike the event and movie variants,
 * the label override receives the whole item data and reads its origin itself.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.specials.SpecialsQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.SpecialsEventQuickAccessItemData
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/**
 * The constructor stores nothing here. Each argument is forwarded by position, so the order must
 * match SpecialsQuickAccessStrategy's constructor.
 */
class EnhancedSpecialsQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    model: CoreModel,
    getSpecialQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase,
) : SpecialsQuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    shouldDisplayLockUseCase,
    model,
    getSpecialQuickAccessItemEventUseCase,
) {
    /**
     * The label is chosen from quickAccessItemData.origin, and no other field of the item data is
     * used. RESUMED gives the resume string. Any other origin, including values the enum gains,
     * gives the play string.
     */
    override fun getContentItemText(quickAccessItemData: SpecialsEventQuickAccessItemData): IText =
        when (quickAccessItemData.origin) {
            SpecialsEventQuickAccessItemData.Origin.RESUMED -> Text.of(R.string.enhanced_details_resume)
            else -> Text.of(R.string.enhanced_details_play)
        }

    /**
     * The icon depends only on the model and ignores isLocked. When
     * getEnhancedDetailsQuickActionIcon returns null, the result is 0, which Android never assigns
     * as a resource id.
     */
    override fun getQuickActionIcon(coreModel: CoreModel?, isLocked: Boolean): Int = getEnhancedDetailsQuickActionIcon(coreModel) ?: 0

    /**
     * Created by injection. It keeps the shared services, and each create call supplies the
     * per-screen model and callback.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getSpecialQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider,
    ) : QuickAccessStrategy.Factory {

        /**
         * Returns the concrete specials strategy. The specials use case it passes is the same
         * instance for every strategy this Factory builds.
         */
        override fun create(model: CoreModel, onButtonClick: (QuickAccessContent) -> Unit): EnhancedSpecialsQuickAccessStrategy =
            EnhancedSpecialsQuickAccessStrategy(
                onButtonClick = onButtonClick,
                quickAccessReporter = quickAccessReporter,
                playabilityProvider = playabilityProvider,
                featureFlagValueProvider = featureFlagValueProvider,
                shouldDisplayLockUseCase = shouldDisplayLockUseCase,
                model = model,
                getSpecialQuickAccessItemEventUseCase = getSpecialQuickAccessItemEventUseCase,
            )
    }
}
