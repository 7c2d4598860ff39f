package com.ralleria.android.neutron.account.premium.internal.navigation

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

internal class DeepLinkFallbackNavigator @Inject constructor(
    private val homeScreenNavigator: HomeScreenNavigator,
    private val detailsNavigator: DetailsNavigator,
) {

    /**
     * This will show Details screen in case did not navigate to Content after login.
     */
    fun showDetailsScreen(deeplinkData: DeeplinkData?) {
        // The parent series wins over the linked item, so a link to an item that has a series
        // opens the series' Details. Either one being null falls through to the other.
        val content: CoreModel? =
            deeplinkData?.deeplinkContentParentSeries ?: deeplinkData?.deeplinkContentModel

        if (content != null) {
            // Home is passed as the destination for the cleared stack, with Details shown for the
            // chosen content.
            detailsNavigator.showDetailsWithClearStack(
                destination = homeScreenNavigator.createHomeScreenIntent(),
                itemToShow = content,
                cardViewModel = null,
            )
        } else {
            // In case there are no details, just load Home screen
            homeScreenNavigator.showHomeScreen()
        }
    }
}
