// Stand-in for the user platform's watchlist service: the real one can't be had.
package standin.signin

import com.ralleria.android.auth.api.watchlist.model.WatchlistItem
import com.ralleria.android.auth.internal.watchlist.boundary.DeleteWatchlistItemsBody
import com.ralleria.android.auth.internal.watchlist.boundary.WatchlistItemExistence
import com.ralleria.android.auth.internal.watchlist.boundary.WatchlistService

/**
 * This device's watchlist: the content ids added to it, in the order they were added.
 */
class UserWatchlist : WatchlistService {
    private val contentIds = LinkedHashSet<String>()

    val items: List<String> get() = synchronized(this) { contentIds.toList() }

    override suspend fun addToWatchlist(item: WatchlistItem) {
        synchronized(this) { contentIds.add(item.contentId) }
    }

    override suspend fun watchlistItemContentIdExists(contentId: String) =
        WatchlistItemExistence(synchronized(this) { contentId in contentIds })

    override suspend fun deleteWatchlistItemWithId(contentId: String) {
        synchronized(this) { contentIds.remove(contentId) }
    }

    override suspend fun deleteWatchlistItemsWithId(body: DeleteWatchlistItemsBody) {
        synchronized(this) { contentIds.removeAll(body.contentIds.toSet()) }
    }
}
