package com.ralleria.android.auth.api.watchlist.model

/** A title put on the watchlist. */
data class WatchlistItem(val contentId: String)
