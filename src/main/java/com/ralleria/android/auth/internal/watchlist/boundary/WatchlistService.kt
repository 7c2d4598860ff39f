package com.ralleria.android.auth.internal.watchlist.boundary

import com.ralleria.android.auth.api.watchlist.model.WatchlistItem

/** The sign-in service's watchlist calls. */
interface WatchlistService {
    suspend fun addToWatchlist(item: WatchlistItem)

    suspend fun watchlistItemContentIdExists(contentId: String): WatchlistItemExistence

    suspend fun deleteWatchlistItemWithId(contentId: String)

    suspend fun deleteWatchlistItemsWithId(body: DeleteWatchlistItemsBody)

    /** Whether a title is on the watchlist. */
    data class WatchlistItemExistence(val isOnWatchlist: Boolean)
}

/** The titles to take off the watchlist in one call. */
data class DeleteWatchlistItemsBody(val contentIds: List<String>)
