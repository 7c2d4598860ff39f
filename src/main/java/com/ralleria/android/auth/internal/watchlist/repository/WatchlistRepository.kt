/*
 * Declares the watchlist calls as suspend functions that report either success or a
 * NetworkErrorModel through OperationResult.
 */
package com.ralleria.android.auth.internal.watchlist.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

internal interface WatchlistRepository {
    suspend fun addToWatchlist(contentId: String): OperationResult<Unit, NetworkErrorModel>
    suspend fun existsOnWatchList(contentId: String): OperationResult<Boolean, NetworkErrorModel>
    suspend fun removeFromWatchlist(contentId: String): OperationResult<Unit, NetworkErrorModel>
    /**
     * Overload of the single-id removal that takes several content ids in one call.
     */
    suspend fun removeFromWatchlist(contentIds: List<String>): OperationResult<Unit, NetworkErrorModel>
}
