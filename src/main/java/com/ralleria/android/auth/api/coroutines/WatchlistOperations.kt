/*
 * Declares suspending watchlist calls that add, remove or check content IDs. Removal is overloaded
 * for a single ID and for a list, and every call reports failure as NetworkErrorModel.
 */
package com.ralleria.android.auth.api.coroutines

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

public interface WatchlistOperations {

    public suspend fun addToWatchlist(contentId: String): OperationResult<Unit, NetworkErrorModel>

    public suspend fun removeFromWatchlist(contentId: String): OperationResult<Unit, NetworkErrorModel>

    public suspend fun removeFromWatchlist(contentIds: List<String>): OperationResult<Unit, NetworkErrorModel>

    public suspend fun existsOnWatchlist(contentId: String): OperationResult<Boolean, NetworkErrorModel>
}
