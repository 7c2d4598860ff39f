/*
 * Drives a watchlist button for one model. onStart decides whether the button may show and, if so,
 * checks whether the model is on the watchlist and posts Added or NotAdded. A click reports the
 * intended action and then hands control to the current state object. Background work is held in
 * one CompositeDisposable that onCleared disposes. onStart must run before onWatchlistClicked,
 * because both read model.
 */
package com.sybenia.android.neutron.details.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.details.common.reporting.DetailsReporter
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.watchlist.WatchlistOperationsFacade
import com.ralleria.android.neutron.commons.watchlist.WatchlistState
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.reporting.WatchlistAction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class WatchlistButtonViewModelImpl @Inject constructor(
    private val watchlistOperations: WatchlistOperationsFacade,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val reporter: DetailsReporter,
) : WatchlistButtonViewModel {

    private val disposables = CompositeDisposable()
    private lateinit var model: CoreModel
    /**
     * Evaluated once, on first read inside onStart's check; content collections get no watchlist
     * button.
     */
    private val userActionsEnabledForCurrentEntityType by lazy { model.entityType != EntityType.CONTENT_COLLECTION }
    /**
     * Starts Hidden and stays so unless the watchlist lookup posts a state.
     */
    private val watchlistState = MutableLiveData<WatchlistState>(WatchlistState.Hidden())

    override fun getWatchlistState(): MutableLiveData<WatchlistState> = watchlistState

    override fun onStart(coreModel: CoreModel, requireAuth: Boolean, usePaladinIcon: Boolean) {
        model = coreModel
        if (isWatchlistButtonEnabled(requireAuth)) {
            initWatchlistButton(usePaladinIcon)
        }
    }

    override fun onWatchlistClicked() {
        // A null state does nothing; NotAdded reports ADD, and any other state, Hidden included,
        // reports REMOVE.
        watchlistState.value?.let { currentWatchlistState ->
            reporter.onWatchlistClicked(
                model.title,
                if (currentWatchlistState is WatchlistState.NotAdded) {
                    WatchlistAction.ADD
                } else {
                    WatchlistAction.REMOVE
                },
                model.entityType.toString(),
                model.mgid
            )

            // The current state receives the shared disposables, LiveData and operations facade,
            // and carries out the click itself.
            currentWatchlistState.onClickAction(disposables, watchlistState, watchlistOperations, model.mgid)
        }
    }

    private fun isWatchlistButtonEnabled(isAuthRequired: Boolean): Boolean {
        // The auth check runs only when auth is required.
        val isAuthorized = !isAuthRequired || authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()
        // The watchlist flag, a non-collection entity and authorization must all hold.
        return featureFlagValueProvider.isEnabled(FeatureFlag.WATCHLIST) && userActionsEnabledForCurrentEntityType && isAuthorized
    }

    private fun initWatchlistButton(usePaladinIcon: Boolean) {
        disposables += watchlistOperations.existsOnWatchlist(model.mgid)
            .doAfterSuccess {
                watchlistState.postValue(
                    if (it.successData == true) {
                        WatchlistState.Added(usePaladinIcon)
                    } else {
                        WatchlistState.NotAdded(usePaladinIcon)
                    }
                )
            }
            .subscribe()
    }

    override fun onCleared() {
        // A disposed CompositeDisposable disposes anything added later at once, so a lookup
        // started by a later onStart is cancelled immediately.
        disposables.dispose()
    }
}
