/*
 * Routes content navigation events from a LiveData to screens. See-all events go to a
 * caller-supplied handler or, when none is given, to seeAllNavigator. Content item events are
 * handed to ContentItemNavigationController together with the optional details handler.
 */
package com.ralleria.android.neutron.navigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.ralleria.android.neutron.commons.dagger.WithFragment

import javax.inject.Inject

class BrandNavigationController @Inject constructor(
    private val contentItemNavigationController: ContentItemNavigationController,
    @WithFragment private val seeAllNavigator: SeeAllNavigator
) {
    fun observeNavigationEvents(
        owner: LifecycleOwner,
        navEvents: LiveData<ContentNavigationModel>,
        handleDetailsNavigation: ((ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel) -> Unit)? = null,
        handleSeeAllNavigation: ((ContentNavigationModel.SeeAllNavigationModel) -> Unit)? = null
    ) {
        navEvents.observe(owner) {
            if (it is ContentNavigationModel.SeeAllNavigationModel) {
                handleSeeAllNavigation?.invoke(it)
                // The default screen opens only when no See-all handler was passed, so a supplied
                // handler fully replaces it.
                if (handleSeeAllNavigation == null) {
                    seeAllNavigator.showSeeAllScreen(it.module)
                }
            } else if (it is ContentNavigationModel.ContentItemNavigationModel) {
                // Playback and upsell keep their default handling here; only the details handler
                // can be overridden from this controller.
                contentItemNavigationController.handleContentItemNavigationEvent(
                    model = it,
                    handleDetailsEvent = handleDetailsNavigation
                )
            }
        }
    }
}
