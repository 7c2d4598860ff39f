/*
 * Contract for a watchlist button's state holder: onStart sets it up for a model, clicks act on
 * the watchlist, onCleared releases work, and LiveData exposes state.
 */
package com.sybenia.android.neutron.details.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.commons.watchlist.WatchlistState
import com.quadafen.playplex.main.model.CoreModel

interface WatchlistButtonViewModel {
    fun onStart(coreModel: CoreModel, requireAuth: Boolean, usePaladinIcon: Boolean)
    fun onWatchlistClicked()
    fun onCleared()
    fun getWatchlistState(): MutableLiveData<WatchlistState>
}
