package com.ralleria.android.auth.internal.watchlist.boundary

import com.ralleria.android.auth.api.watchlist.model.WatchlistItem

/**
 * The user platform's watchlist calls.
 */
interface WatchlistService {
    suspend fun addToWatchlist(item: WatchlistItem)

    suspend fun watchlistItemContentIdExists(contentId: String): WatchlistItemExistence

    suspend fun deleteWatchlistItemWithId(contentId: String)

    suspend fun deleteWatchlistItemsWithId(body: DeleteWatchlistItemsBody)
}

/** Whether a content id is on the watchlist. */
data class WatchlistItemExistence(val isOnWatchlist: Boolean)

/** The content ids to remove from the watchlist in one call. */
data class DeleteWatchlistItemsBody(val contentIds: List<String>)
