/*
 * Declares the Rx watchlist calls, keyed by content id. The result is Unit or Boolean inside an
 * OperationResult, so failures come back as NetworkErrorModel values.
 */
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** The user's watchlist on the sign-in service, in Rx form. */
interface WatchlistOperations {
    fun addToWatchlist(contentId: String): Single<OperationResult<Unit, NetworkErrorModel>>

    fun existsOnWatchlist(contentId: String): Single<OperationResult<Boolean, NetworkErrorModel>>

    fun removeFromWatchlist(contentId: String): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * This overload takes several ids in one call.
     */
    fun removeFromWatchlist(contentIds: List<String>): Single<OperationResult<Unit, NetworkErrorModel>>
}
