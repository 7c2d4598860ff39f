/*
 * Sealed hierarchy of navigation requests from content screens. Item-level requests carry a core
 * model for playback, upsell arguments, or details arguments, and a separate See-all request
 * carries a module. Because the class is sealed, the subtypes here are the only ones the
 * controllers' type checks must cover.
 */
package com.ralleria.android.neutron.navigation

import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel

sealed class ContentNavigationModel {
    sealed class ContentItemNavigationModel : ContentNavigationModel() {
        data class PlaybackContentItemNavigationModel(
            val coreModel: CoreModel
        ) : ContentItemNavigationModel()

        data class UpsellContentItemNavigationModel(
            val upsellArguments: UpsellArguments
        ) : ContentItemNavigationModel()

        data class DetailsContentItemNavigationModel(
            val arguments: DetailsArguments
        ) : ContentItemNavigationModel()
    }

    data class SeeAllNavigationModel(val module: Module) : ContentNavigationModel()
}
