package com.ralleria.android.auth.api.watchlist.model

/**
 * An item of the user's watchlist, by its content id.
 */
data class WatchlistItem(val contentId: String)
