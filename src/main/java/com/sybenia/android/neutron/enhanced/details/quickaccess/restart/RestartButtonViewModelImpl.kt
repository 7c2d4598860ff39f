/*
 * Drives a restart button from the quick-access data stream. Each emitted state stores the model
 * to play and sets visibility to whether the data's origin is RESUME. onClick asks the navigation
 * dispatcher for video playback with forceRestart set on that stored model. Until a state with
 * known data arrives, a click does nothing.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess.restart

import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequest
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequestDispatcher
import com.sybenia.android.neutron.details.common.quickaccess.CollectionQuickAccessData
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.SingleModelQuickAccessData
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.observeOnMain
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class RestartButtonViewModelImpl @Inject constructor(
    quickAccessSource: QuickAccessSource,
    private val parentCoreModel: CoreModel,
    private val detailsNavigationRequestDispatcher: DetailsNavigationRequestDispatcher,
) : RestartButtonViewModel {

    override val visible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    /**
     * Holds the model from the last emission. It is null when that state had no single-model or
     * collection data, which turns onClick into a no-op.
     */
    private var model: CoreModel? = null

    init {
        // visible is set through value rather than postValue, which relies on observeOnMain
        // delivering each emission on the main thread.
        quickAccessSource.fetchQuickAccessDataState
            .observeOnMain()
            .subscribeBy(
                onNext = { dataState ->
                    model = when (val data = dataState.successData) {
                        is SingleModelQuickAccessData -> data.model
                        // Collection data restarts from the parent model.
                        is CollectionQuickAccessData -> parentCoreModel
                        else -> null
                    }
                    visible.value = dataState.successData?.origin == ContinueWatchingType.RESUME
                }
            )
    }

    override fun onClick() {
        // Nothing is dispatched while no model is stored.
        model?.let { coreModel ->
            detailsNavigationRequestDispatcher.navigateTo(
                DetailsNavigationRequest.VideoPlayback(
                    coreModel = coreModel,
                    forceRestart = true,
                )
            )
        }
    }
}
