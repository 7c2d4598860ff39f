/*
 * Gives sign-in and launch flows one entry point for opening the home screen, playback and
 * details, passing each request to a dedicated navigator. For details, the ENHANCED_NAVIGATION
 * feature flag is checked on every call. When it is enabled, the Navigation-component deep link
 * route is used; otherwise the activity-based details navigator is used. No state is kept beyond
 * the injected collaborators, so the methods can be called in any order.
 */
package com.ralleria.android.neutron.navigation

import android.content.Intent
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigator
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

class Navigator(
    private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val detailsActivityNavigator: DetailsActivityNavigator,
    private val homeScreenNavigator: HomeScreenNavigator,
    private val deepLinkNavigator: DeepLinkNavigator,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) {
    fun showHomeScreen(successfulSignIn: SuccessfulSignIn? = null) {
        homeScreenNavigator.showHomeScreen(successfulSignIn)
    }

    fun getHomeScreenIntent(successfulSignIn: SuccessfulSignIn? = null): Intent =
        homeScreenNavigator.createHomeScreenIntent(successfulSignIn)

    fun showVideoWithClearStack(
        coreModel: CoreModel,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        videoPlaybackNavigator.showItem(
            coreModel,
            successfulSignIn,
            videoIntentCustomizer = videoIntentCustomizer
        )
    }

    fun showDetailsWithClearStack(
        model: SeriesItem,
        successfulSignIn: SuccessfulSignIn?
    ) {
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            deepLinkNavigator.showDetails(model)
        } else {
            // The home screen intent, built with the same sign-in result, is handed to the
            // activity navigator together with the model.
            detailsActivityNavigator.showDetailsWithClearStack(
                getHomeScreenIntent(successfulSignIn),
                model,
                successfulSignIn = successfulSignIn
            )
        }
    }

    fun getDetailsIntent(model: SeriesItem): Intent {
        return if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            deepLinkNavigator.createDetailsIntent(model)
        } else {
            // The cast requires the item on this path to also be a CoreModel; any other SeriesItem
            // throws ClassCastException.
            detailsActivityNavigator.getDetailsIntent(model as CoreModel)
        }
    }
}
