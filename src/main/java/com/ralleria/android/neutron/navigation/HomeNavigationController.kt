/*
 * Turns navigation events from a home screen into calls on the matching navigator: see-all, video
 * playback, upsell, details or an external URL. A single LiveData subscription, scoped to the host
 * fragment's view lifecycle, feeds a when over the ContentNavigationModel subtypes. Each branch
 * forwards only that subtype's fields. The app configuration is read from the reference holder
 * when an event arrives, not at construction.
 */
package com.ralleria.android.neutron.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.navigation.URLNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import com.ralleria.android.neutron.seeall.SeeAllNavigator
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject

class HomeNavigationController @Inject constructor(
    private val seeAllNavigator: SeeAllNavigator,
    private val urlNavigator: URLNavigator,
    private val detailsNavigator: DetailsNavigator,
    @WithFragment
    private val upsellNavigator: UpsellNavigator,
    @WithFragment
    private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val fragment: Fragment
) {

    fun observeNavigationEvents(navEvents: LiveData<ContentNavigationModel>) {
        // Observing with viewLifecycleOwner ties delivery to the fragment's view, so this must be
        // called while the view exists. The observer is removed when the view is destroyed, and
        // calling this again adds a second observer.
        navEvents.observe(fragment.viewLifecycleOwner) { contentNavigationModel ->
            when (contentNavigationModel) {
                is ContentNavigationModel.SeeAllNavigationModel -> {
                    seeAllNavigator.showSeeAllScreen(contentNavigationModel.module)
                }
                is ContentNavigationModel.ContentItemNavigationModel.PlaybackContentItemNavigationModel -> {
                    // shouldPlayClip decides whether the item's clip plays rather than the item.
                    videoPlaybackNavigator.showItem(
                        contentNavigationModel.coreModel,
                        shouldShowClip = contentNavigationModel.shouldPlayClip
                    )
                }
                is ContentNavigationModel.ContentItemNavigationModel.UpsellContentItemNavigationModel -> {
                    upsellNavigator.navigate(contentNavigationModel.upsellArguments)
                }
                is ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel -> {
                    detailsNavigator.showDetails(
                        model = contentNavigationModel.model,
                        module = contentNavigationModel.module
                    )
                }
                // ContentRatingNavigationModel is matched by equality rather than by type. The URL
                // opens only when the current configuration provides one; otherwise the event does
                // nothing.
                ContentNavigationModel.ContentRatingNavigationModel -> {
                    appConfigurationHolder.get().ratingsRegulationUrl?.let { urlNavigator.launchUrl(it) }
                }
                is ContentNavigationModel.ContentItemNavigationModel.PlayBackCollectionNavigationModel -> {
                    // A collection event passes the whole item list to playback instead of a
                    // single model.
                    videoPlaybackNavigator.showCollection(contentNavigationModel.items)
                }
            }
        }
    }
}
