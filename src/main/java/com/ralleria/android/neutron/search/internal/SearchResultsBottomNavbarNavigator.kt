/*
 * Sends a tapped series to details by wrapping it in DetailsArguments and passing a ClickDetails
 * action to the graph navigator, which makes the move inside the nav graph.
 */
package com.ralleria.android.neutron.search.internal

import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.search.internal.navigation.SearchNavAction
import com.quadafen.playplex.domain.model.SeriesItem

class SearchResultsBottomNavbarNavigator(
    private val graphNavigator: EventBasedGraphNavigator<SearchNavAction>
) : SearchResultsBaseNavigator() {

    override fun callDetailsNavigation(seriesItem: SeriesItem) {
        graphNavigator.handleEvent(SearchNavAction.ClickDetails(DetailsArguments(seriesItem)))
    }
}
