/*
 * Builds adapter items for the enhanced featured carousel. Each call to create wraps a new view
 * model around the given core model and action callback. Every view model it creates gets the same
 * four injected collaborators.
 */
package com.ralleria.android.neutron.module.enhanced.featured

import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardAction
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCarouselOperations
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.watchlist.WatchlistOperationsFacade
import com.quadafen.playplex.main.model.CoreModel

import javax.inject.Inject

class EnhancedFeaturedModuleItemAdapterItemFactory @Inject constructor(
    private val watchlistOperationsFacade: WatchlistOperationsFacade,
    private val featuredCarouselOperations: FeaturedCarouselOperations,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val featuredCardActionFactory: FeaturedCardActionFactory
) {
    /**
     * Nothing is cached, so two calls with the same core model give distinct view models. Use
     * hasTheSameContentAs to compare them by content.
     */
    fun create(
        coreModel: CoreModel,
        onFeaturedCardAction: (FeaturedCardAction) -> Unit
    ): EnhancedFeaturedModuleItemAdapterItem {
        return EnhancedFeaturedModuleItemAdapterItem(
            EnhancedFeaturedModuleItemViewModel(
                coreModel,
                onFeaturedCardAction,
                featuredCardActionFactory,
                watchlistOperationsFacade,
                featuredCarouselOperations,
                featureFlagValueProvider
            )
        )
    }
}
