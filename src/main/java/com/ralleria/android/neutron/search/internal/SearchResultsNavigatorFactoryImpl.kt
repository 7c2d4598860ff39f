/*
 * Supplies the search results' navigator. Each create() call returns a new bottom-navbar navigator
 * that wraps the one injected graph navigator, which is typed to search navigation actions.
 */
package com.ralleria.android.neutron.search.internal

import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.search.internal.navigation.SearchNavAction
import javax.inject.Inject

/** Results open their details within the screen's navigation graph. */
class SearchResultsNavigatorFactoryImpl @Inject constructor(
    private val graphNavigator: EventBasedGraphNavigator<SearchNavAction>
) : SearchResultsNavigatorFactory {
    /**
     * A new navigator per call, and every one of them drives the same injected graph navigator.
     */
    override fun create(): SearchResultsNavigator = SearchResultsBottomNavbarNavigator(graphNavigator)
}
