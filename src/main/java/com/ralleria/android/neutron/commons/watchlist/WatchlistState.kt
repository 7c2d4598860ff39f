/*
 * Models the watchlist button as a toggle. Each state holds its icon, title, visibility and click
 * handler. Clicking NotAdded adds the item, and clicking Added removes it. Each then posts the
 * opposite state from the success callback, while Hidden ignores clicks. The caller supplies the
 * CompositeDisposable that owns the subscription, the LiveData to update, the facade and the
 * content id.
 */
package com.ralleria.android.neutron.commons.watchlist

import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.R
import com.quadafen.util.doOnSuccessResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * icon and title stay null only for Hidden. Every visible state must supply both, plus a click
 * action.
 */
sealed class WatchlistState(
    val icon: Int? = null,
    val title: IText? = null,
    val visible: Boolean,
    val debugDescription: Int? = null,
    val onClickAction: (
        CompositeDisposable,
        MutableLiveData<WatchlistState>,
        WatchlistOperationsFacade,
        String
    ) -> Unit
) {

    /**
     * The usePaladinIcon flag selects the ds20 drawable and is passed on to the next state, so the
     * icon set stays the same across repeated toggles.
     */
    class NotAdded(usePaladinIcon: Boolean = false) : WatchlistState(
        if (usePaladinIcon) R.drawable.ds20_watchlist_state_not_added else R.drawable.watchlist_state_not_added,
        Text.of(R.string.watchlist_state_not_added_title),
        true,
        debugDescription = R.string.watchlist_state_not_added_title,
        onClickAction = { disposables, watchlistState, watchlistOperations, mgid ->
            disposables += watchlistOperations.addToWatchlist(mgid)
                .doOnSuccessResult {
                    // postValue can be called from any thread, and the Rx success callback may not
                    // run on the main thread.
                    watchlistState.postValue(Added(usePaladinIcon))
                }
                .subscribe()
        }
    )

    class Added(usePaladinIcon: Boolean = false) : WatchlistState(
        if (usePaladinIcon) R.drawable.ds20_watchlist_state_added else R.drawable.watchlist_state_added,
        Text.of(R.string.watchlist_state_added_title),
        true,
        debugDescription = R.string.watchlist_state_added_title,
        onClickAction = { disposables, watchlistState, watchlistOperations, mgid ->
            disposables += watchlistOperations.removeFromWatchlist(mgid)
                .doOnSuccessResult {
                    watchlistState.postValue(NotAdded(usePaladinIcon))
                }
                .subscribe()
        }
    )

    /**
     * Hidden relies on the null defaults for icon and title, and its click handler is empty.
     */
    class Hidden : WatchlistState(
        visible = false,
        onClickAction = { _, _, _, _ -> }
    )
}
