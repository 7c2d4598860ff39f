/*
 * Defines how the home list gets its item spacing. Provider reads feature flags and builds one of
 * two decorators, and callers then apply it with setupSpacings.
 */
package com.ralleria.android.neutron.home.ui

import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import javax.inject.Inject

abstract class HomeListDecorator(
    protected val enhancedNavigationEnabled: Boolean,
    protected val superHeroCarouselEnabled: Boolean
) {
    abstract fun setupSpacings(recyclerView: RecyclerView)

    class Provider @Inject constructor(
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) {
        fun get(): HomeListDecorator {
            val superHeroCarouselEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.SUPERHERO_CAROUSEL_ENABLED)

            // The enhanced cards flag takes priority. The enhanced navigation flag is read only in
            // the standard branch, so the enhanced cards decorator receives only the superhero
            // carousel flag.
            return if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_CARDS_ENABLED)) {
                EnhancedCardsHomeListDecorator(superHeroCarouselEnabled)
            } else {
                val enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
                StandardHomeListDecorator(enhancedNavigationEnabled, superHeroCarouselEnabled)
            }
        }
    }
}
