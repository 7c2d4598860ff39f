/*
 * Adapts a coroutine-based watchlist operations object to the Rx WatchlistOperations interface.
 * Each method wraps the matching suspend call in rxSingle, so the Single emits its
 * OperationResult.
 */
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * The returned object keeps the receiver and forwards every call to it through this@toRx.
 */
fun com.ralleria.android.auth.api.coroutines.WatchlistOperations.toRx(): WatchlistOperations {
    return object : WatchlistOperations {

        override fun addToWatchlist(contentId: String): Single<OperationResult<Unit, NetworkErrorModel>> {
            // rxSingle is cold: the call runs only on subscription and again on each new
            // subscription, and thrown exceptions arrive as onError.
            return rxSingle {
                this@toRx.addToWatchlist(contentId)
            }
        }

        override fun existsOnWatchlist(contentId: String): Single<OperationResult<Boolean, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.existsOnWatchlist(contentId)
            }
        }

        override fun removeFromWatchlist(contentId: String): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.removeFromWatchlist(contentId)
            }
        }

        /**
         * The list overload passes the whole list to the receiver in one call.
         */
        override fun removeFromWatchlist(contentIds: List<String>): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.removeFromWatchlist(contentIds)
            }
        }
    }
}
