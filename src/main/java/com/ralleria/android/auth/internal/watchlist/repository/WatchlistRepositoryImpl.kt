/*
 * Backs each watchlist operation with a WatchlistService request, wrapped in a suspend lambda and
 * handed to NetworkResultMapper to produce the OperationResult. Add and remove calls report only
 * Unit, and the existence check keeps only the isOnWatchlist flag.
 */
package com.ralleria.android.auth.internal.watchlist.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.watchlist.model.WatchlistItem
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.watchlist.boundary.DeleteWatchlistItemsBody
import com.ralleria.android.auth.internal.watchlist.boundary.WatchlistService
import com.quadafen.util.OperationResult
import javax.inject.Inject

internal class WatchlistRepositoryImpl @Inject constructor(
    private val service: WatchlistService,
    private val mapper: NetworkResultMapper
) : WatchlistRepository {

    override suspend fun addToWatchlist(contentId: String): OperationResult<Unit, NetworkErrorModel> {
        // The trailing Unit makes the lambda return Unit whatever addToWatchlist returns, matching
        // OperationResult<Unit, NetworkErrorModel>.
        val addToWatchlist = suspend { service.addToWatchlist(WatchlistItem(contentId)); Unit }
        return mapper.mapToResult(addToWatchlist)
    }

    override suspend fun existsOnWatchList(contentId: String): OperationResult<Boolean, NetworkErrorModel> {
        // Only isOnWatchlist from the service response becomes the Boolean result.
        val existsOnWatchList = suspend { service.watchlistItemContentIdExists(contentId).isOnWatchlist }
        return mapper.mapToResult(existsOnWatchList)
    }

    override suspend fun removeFromWatchlist(contentId: String): OperationResult<Unit, NetworkErrorModel> {
        val removeFromWatchlist = suspend { service.deleteWatchlistItemWithId(contentId); Unit }
        return mapper.mapToResult(removeFromWatchlist)
    }

    override suspend fun removeFromWatchlist(contentIds: List<String>): OperationResult<Unit, NetworkErrorModel> {
        // All ids go into one DeleteWatchlistItemsBody, so the whole list is sent in a single
        // request rather than one call per id.
        val removeFromWatchlist = suspend { service.deleteWatchlistItemsWithId(DeleteWatchlistItemsBody(contentIds)); Unit }
        return mapper.mapToResult(removeFromWatchlist)
    }

}
