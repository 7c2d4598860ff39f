/*
 * Routes watchlist calls through one injectable entry point. Adding goes through
 * AddToWatchlistUseCase, while the existence check and both removals delegate directly to the
 * injected WatchlistOperations. Every method returns an Rx Single wrapping an OperationResult.
 */
package com.ralleria.android.neutron.commons.watchlist

import com.ralleria.android.auth.api.WatchlistOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.watchlist.usecase.AddToWatchlistUseCase
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

class WatchlistOperationsFacade @Inject constructor(
    private val userPlatformWatchlistOperations: WatchlistOperations,
    private val addToWatchlistUseCase: AddToWatchlistUseCase
) {

    /**
     * Unlike the other methods, this one reports failure as a String rather than a
     * NetworkErrorModel, so callers must handle errors differently here.
     */
    fun addToWatchlist(contentId: String): Single<OperationResult<String, Unit>> =
        addToWatchlistUseCase.execute(contentId)

    fun existsOnWatchlist(contentId: String): Single<OperationResult<Boolean, NetworkErrorModel>> =
        userPlatformWatchlistOperations.existsOnWatchlist(contentId)

    fun removeFromWatchlist(contentId: String): Single<OperationResult<Unit, NetworkErrorModel>> =
        userPlatformWatchlistOperations.removeFromWatchlist(contentId)

    /**
     * Uses the list overload of removeFromWatchlist, so the whole batch is passed in one call.
     */
    fun removeItemsFromWatchlist(contentIds: List<String>): Single<OperationResult<Unit, NetworkErrorModel>> =
        userPlatformWatchlistOperations.removeFromWatchlist(contentIds)
}
