/*
 * Routes each navigation request from the details screen to the navigator that serves it. setup
 * observes the dispatcher's request stream through the fragment. Single videos and video
 * collections go to the playback navigator, and the content-rating site goes to its own navigator.
 * Details requests go to the graph navigator or to DetailsNavigator, chosen by a feature flag.
 */
package com.ralleria.android.neutron.details.navigation

import androidx.fragment.app.Fragment

import com.sybenia.shared.core.makeExhaustive
import com.sybenia.shared.livedata.observe
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.details.ContentRatingNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator

import javax.inject.Inject

class DetailsNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val detailsNavigator: DetailsNavigator,
    private val graphNavigator: EventBasedGraphNavigator<DetailsNavAction>,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val detailsNavigationRequestDispatcher: DetailsNavigationRequestDispatcher,
    private val contentRatingNavigator: ContentRatingNavigator
) {
    fun setup() {
        // Each emitted request is handled by exactly one branch. The when is used as an expression
        // through makeExhaustive, so it must cover every request type, and a new request type
        // fails to compile until a branch is added.
        fragment.observe(detailsNavigationRequestDispatcher.getNavigationRequests()) { request ->
            when (request) {
                is DetailsNavigationRequest.VideoPlayback -> {
                    with(request) {
                        // The fourth argument is always the literal false for playback started
                        // from this screen.
                        videoPlaybackNavigator.showItem(
                            request.item,
                            request.successfulSignIn,
                            request.navId,
                            false,
                            request.videoIntentCustomizer
                        )
                    }
                }
                is DetailsNavigationRequest.VideoCollection -> videoPlaybackNavigator.showCollection(request.items)
                is DetailsNavigationRequest.Details -> showDetails(request)
                // This request is compared by equality rather than type-checked, as it carries no
                // data.
                DetailsNavigationRequest.ContentRatingWebsite -> contentRatingNavigator.navigateToContentRatingWebsite()
            }.makeExhaustive
        }
    }

    private fun showDetails(detailsRequest: DetailsNavigationRequest.Details) {
        // The flag is read again on every request, so a change takes effect on the next request.
        // When it is on, the item opens through the nav graph as a ClickRelated action; when it is
        // off, DetailsNavigator opens it.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            graphNavigator.handleEvent(DetailsNavAction.ClickRelated(detailsRequest.item))
        } else {
            detailsNavigator.showDetails(detailsRequest.item)
        }
    }
}
