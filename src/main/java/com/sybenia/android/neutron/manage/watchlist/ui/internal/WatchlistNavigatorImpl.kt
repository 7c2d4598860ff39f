/*
 * Navigates the injected NavController to the manage-watchlist destination, whose id comes from
 * the commons resources; the controller's graph must contain that id or navigate throws.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import androidx.navigation.NavController
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator
import javax.inject.Inject

/**
 * Opens the watchlist screen in the hosting NavController.
 */
class WatchlistNavigatorImpl @Inject constructor(
    private val navController: NavController
) : WatchlistNavigator {

    override fun showWatchlistScreen() {
        navController.navigate(R.id.manage_watchlist_fragment)
    }
}
