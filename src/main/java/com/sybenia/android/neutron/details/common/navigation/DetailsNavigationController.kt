/*
 * Turns details navigation requests into actual navigation. The dispatcher publishes requests, and
 * setup observes them on the fragment. Each request type is then routed to one navigator: video
 * playback, a video collection, another details screen, or an external ratings URL. Nothing is
 * routed until setup has registered the observer.
 */
package com.sybenia.android.neutron.details.common.navigation

import androidx.fragment.app.Fragment
import com.sybenia.shared.core.makeExhaustive
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.navigation.URLNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject

class DetailsNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    @WithFragment private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val detailsNavigator: DetailsNavigator,
    private val detailsNavigationRequestDispatcher: DetailsNavigationRequestDispatcher,
    private val urlNavigator: URLNavigator
) {
    /**
     * Call this once the fragment can observe. Requests emitted before the observer exists are not
     * handled here.
     */
    fun setup() {
        fragment.observeNonNull(detailsNavigationRequestDispatcher.navigationRequests) { request ->
            when (request) {
                is DetailsNavigationRequest.VideoPlayback -> {
                    // Only item, sign-in state, navId, the play-from-beginning flag and the intent
                    // customizer come from the request. The two positional false arguments are the
                    // same for every playback request.
                    videoPlaybackNavigator.showItem(
                        request.item,
                        request.successfulSignIn,
                        request.navId,
                        false,
                        false,
                        request.forcePlaybackFromBeginning,
                        request.videoIntentCustomizer
                    )
                }
                is DetailsNavigationRequest.VideoCollection -> {
                    videoPlaybackNavigator.showCollection(request.items)
                }
                is DetailsNavigationRequest.Details -> {
                    detailsNavigator.showDetails(request.item)
                }
                DetailsNavigationRequest.ContentRatingWebsite -> {
                    // The URL is read from the configuration held at the moment the request
                    // arrives, not at setup. When ratingsRegulationUrl is null, the request is
                    // dropped without navigating.
                    appConfigurationHolder.get().ratingsRegulationUrl?.let {
                        urlNavigator.launchUrl(it)
                    }
                }
            }.makeExhaustive
        }
    }
}
