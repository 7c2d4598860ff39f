package com.sybenia.android.neutron.details.common.navigation

import androidx.lifecycle.LiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Hands the navigation requests of a details screen's view models to its fragment's navigation
 * controller: one per activity, shared by both sides; each request is delivered once.
 */
@ActivityRetainedScoped
class DetailsNavigationRequestDispatcher @Inject constructor() {

    private val requests = SingleLiveEvent<DetailsNavigationRequest>()

    val navigationRequests: LiveData<DetailsNavigationRequest> get() = requests

    fun navigateTo(request: DetailsNavigationRequest) {
        requests.postValue(request)
    }
}
