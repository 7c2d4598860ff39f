/*
 * Translates a featured card action into the navigation model that carries it out. The module is
 * passed along only to details destinations.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel.PlayBackCollectionNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel.PlaybackContentItemNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel.UpsellContentItemNavigationModel
import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

class FeaturedCardActionToNavigationModelMapper @Inject constructor() {

    operator fun invoke(
        module: Module,
        featuredAction: FeaturedCardAction
    ): ContentNavigationModel {
        // Play actions navigate to playableCoreModel, not to the card. For a special this is its
        // first episode, and for a trailer it is the fetched clip. The upsell target ignores the
        // card and uses default UpsellArguments. Any action not matched here,
        // FeaturedWatchlistAction included, throws IllegalStateException via error().
        return when (featuredAction) {
            is FeaturedCardAction.PrimaryAction.PlayAction -> PlaybackContentItemNavigationModel(
                coreModel = featuredAction.playableCoreModel
            )
            is FeaturedCardAction.PrimaryAction.PlayCollection -> PlayBackCollectionNavigationModel(
                items = featuredAction.playableCollectionItems
            )
            is FeaturedCardAction.PrimaryAction.GoToDetailsAction -> DetailsContentItemNavigationModel(
                model = featuredAction.cardCoreModel,
                module = module,
            )
            is FeaturedCardAction.PrimaryAction.GoToUpsellScreenAction -> UpsellContentItemNavigationModel(
                upsellArguments = UpsellArguments()
            )
            is FeaturedCardAction.SecondaryAction.GoToCollectionDetailsAction -> DetailsContentItemNavigationModel(
                model = featuredAction.cardCoreModel,
                module = module,
            )
            is FeaturedCardAction.SecondaryAction.PlayTrailerAction -> PlaybackContentItemNavigationModel(
                coreModel = featuredAction.playableCoreModel
            )
            is FeaturedCardAction.SecondaryAction.PlayHighlightsAction -> PlaybackContentItemNavigationModel(
                coreModel = featuredAction.playableCoreModel
            )
            is FeaturedCardAction.MoreInfoAction.GoToDetailsAction -> DetailsContentItemNavigationModel(
                model = featuredAction.cardCoreModel,
                module = module,
            )
            is FeaturedCardAction.MoreInfoAction.GoToParentDetailsAction -> DetailsContentItemNavigationModel(
                model = featuredAction.parentCoreModel,
                module = module,
            )
            else -> error("Unsupported navigation from enhanced featured card")
        }
    }
}
