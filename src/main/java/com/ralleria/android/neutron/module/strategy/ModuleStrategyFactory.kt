/*
 * Picks the layout strategy for a module from the grid request and a feature flag.
 */
package com.ralleria.android.neutron.module.strategy

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

class ModuleStrategyFactory @Inject constructor(private val featureFlagValueProvider: FeatureFlagValueProvider) {
    fun create(module: Module, displayAsGrid: Boolean) : ModuleStrategy {
        // Grid display takes precedence: the enhanced-cards feature flag is only consulted for
        // non-grid modules, and with the flag off the standard carousel strategy is used.
        return when {
            displayAsGrid -> {
                module.asGridStrategy()
            }
            featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_CARDS_ENABLED) -> {
                module.asEnhancedCarouselStrategy()
            }
            else -> {
                module.asCarouselStrategy()
            }
        }
    }
}
