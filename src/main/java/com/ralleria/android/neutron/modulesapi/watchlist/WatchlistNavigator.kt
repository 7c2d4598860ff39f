package com.ralleria.android.neutron.modulesapi.watchlist

/**
 * Opens the screen that manages the watchlist.
 */
interface WatchlistNavigator {
    fun showWatchlistScreen()
}
