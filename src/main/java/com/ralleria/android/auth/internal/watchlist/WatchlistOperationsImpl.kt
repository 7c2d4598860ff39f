/*
 * Implements the public WatchlistOperations API by forwarding each call unchanged to
 * WatchlistRepository. Callers get whatever OperationResult the repository returns.
 */
package com.ralleria.android.auth.internal.watchlist

import com.ralleria.android.auth.api.coroutines.WatchlistOperations
import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepository
import javax.inject.Inject

internal class WatchlistOperationsImpl @Inject constructor(
    private val watchlistRepository: WatchlistRepository
) : WatchlistOperations {

    override suspend fun addToWatchlist(contentId: String) = watchlistRepository.addToWatchlist(contentId)

    /**
     * The repository method is spelled existsOnWatchList; only this API side uses the lower-case
     * l.
     */
    override suspend fun existsOnWatchlist(contentId: String) = watchlistRepository.existsOnWatchList(contentId)

    override suspend fun removeFromWatchlist(contentId: String) = watchlistRepository.removeFromWatchlist(contentId)

    override suspend fun removeFromWatchlist(contentIds: List<String>) = watchlistRepository.removeFromWatchlist(contentIds)

}
