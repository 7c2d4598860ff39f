package com.ralleria.android.neutron.account.premium.internal.navigation.deeplink

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator

import javax.inject.Inject

/**
 * Handles deeplink fallback by showing the details screen of the deeplink content.
 */
class DeepLinkFallbackNavigator @Inject constructor(
    private val homeScreenNavigator: HomeScreenNavigator,
    private val detailsActivityNavigator: DetailsActivityNavigator
) {
    /**
     * Shows content details screen with "clear stack" flag.
     * If deeplinkData doesn't contain any content, just fallbacks to home screen.
     */
    fun showDetailsScreen(deeplinkData: DeeplinkData?) {
        (deeplinkData?.deeplinkContentParentSeries ?: deeplinkData?.deeplinkContentModel)?.let {
            // The parent series is preferred over the content model, so an episode deeplink opens
            // its series details.
            detailsActivityNavigator.showDetailsWithClearStack(
                homeScreenNavigator.createHomeScreenIntent(),
                it,
                successfulSignIn = null
            )
        } ?: run {
            // Reached when deeplinkData is null or carries neither a parent series nor a content
            // model.
            homeScreenNavigator.showHomeScreen()
        }
    }
}
