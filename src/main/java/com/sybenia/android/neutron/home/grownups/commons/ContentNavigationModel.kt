package com.sybenia.android.neutron.home.grownups.commons

import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel

/**
 * Represents what kind of content was selected in a grid. Defines future navigation to be followed
 * after this content was clicked.
 */
sealed class ContentNavigationModel {

    /**
     * Represents a content item that was selected.
     */
    sealed class ContentItemNavigationModel : ContentNavigationModel() {

        /**
         * Represents a content item that was selected via a playback request
         */
        data class PlaybackContentItemNavigationModel(val coreModel: CoreModel, val shouldPlayClip: Boolean = false) :
            ContentItemNavigationModel()

        /**
         * Represents a content item that was selected via a playback collection request
         */
        data class PlayBackCollectionNavigationModel(val items: List<CoreModel>) : ContentItemNavigationModel()

        /**
         * Represents a content item that was selected and should launch the upsell flow.
         */
        data class UpsellContentItemNavigationModel(val upsellArguments: UpsellArguments) : ContentItemNavigationModel()

        /**
         * Represents a content item that was selected via a details page navigation request
         */
        data class DetailsContentItemNavigationModel(val model: CoreModel, val module: Module) :
            ContentItemNavigationModel()

    }

    /**
     * Represents that a See All button was selected in the grid
     */
    data class SeeAllNavigationModel(val module: Module) : ContentNavigationModel()

    /**
     * Represents that a Content Rating button was selected in the grid.
     */
    object ContentRatingNavigationModel : ContentNavigationModel()

}
