/*
 * Dispatches a content item navigation event to one of three handlers according to its concrete
 * type: playback, upsell or details. The playback and upsell handlers default to private methods
 * that call the injected video playback and upsell navigators. The details handler is nullable,
 * and detailsNavigator is used when it is absent.
 */
package com.ralleria.android.neutron.navigation

import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoTitle
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import com.quadafen.playplex.main.model.CoreModel

import javax.inject.Inject

class ContentItemNavigationController @Inject constructor(
    @WithFragment private val upsellNavigator: UpsellNavigator,
    @WithFragment private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val detailsNavigator: DetailsNavigator
) {
    /**
     * Callers may override playback or upsell handling by passing lambdas; the ::onPlayback and
     * ::onUpsell defaults are bound to this instance. An event that matches none of the three
     * types is ignored.
     */
    fun handleContentItemNavigationEvent(
        model: ContentNavigationModel.ContentItemNavigationModel,
        handlePlaybackEvent: (ContentNavigationModel.ContentItemNavigationModel.PlaybackContentItemNavigationModel) -> Unit = ::onPlayback,
        handleUpsellEvent: (ContentNavigationModel.ContentItemNavigationModel.UpsellContentItemNavigationModel) -> Unit = ::onUpsell,
        handleDetailsEvent: ((ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel) -> Unit)? = null
    ) {
        if (model is ContentNavigationModel.ContentItemNavigationModel.PlaybackContentItemNavigationModel) {
            handlePlaybackEvent(model)
        } else if (model is ContentNavigationModel.ContentItemNavigationModel.UpsellContentItemNavigationModel) {
            handleUpsellEvent(model)
        } else if (model is ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel) {
            // A supplied handler replaces onDetails entirely; passing null means the default
            // details screen is shown.
            handleDetailsEvent?.invoke(model)
            if (handleDetailsEvent == null) {
                onDetails(model)
            }
        }
    }

    /**
     * Starts playback of the item and tags it with a nav id built from its core model.
     */
    private fun onPlayback(model: ContentNavigationModel.ContentItemNavigationModel.PlaybackContentItemNavigationModel) {
        videoPlaybackNavigator.showItem(
            model.coreModel,
            navIdValue = createNavIdValue(model.coreModel)
        )
    }

    private fun onUpsell(model: ContentNavigationModel.ContentItemNavigationModel.UpsellContentItemNavigationModel) {
        upsellNavigator.navigate(model.upsellArguments)
    }

    private fun onDetails(model: ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel) {
        detailsNavigator.showDetails(model.arguments.model, model.arguments.module)
    }

    /**
     * Prefixes the video title with "home:", so a title of X yields "home:X".
     */
    private fun createNavIdValue(coreModel: CoreModel) = "home:" + coreModel.toVideoTitle()
}
