package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The "review updates" button of the BALA main screen: publishes the request to show the legal
 * documents.
 */
@HiltViewModel
class BalaReviewUpdatesViewModel @Inject constructor() : ViewModel(),
    BalaReviewUpdatesNavigationEventPublisher {

    private val _reviewUpdatesEvent = SingleLiveEvent<Void>()
    override val reviewUpdatesEvent: LiveData<Void> = _reviewUpdatesEvent

    fun reviewUpdates() {
        _reviewUpdatesEvent.call()
    }
}
