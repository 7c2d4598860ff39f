/*
 * Both buttons share close, which first hides the dialog and then fires the one-shot event.
 * SubscriptionSuccessNavigationController turns that event into a back-stack pop.
 */
package com.ralleria.android.neutron.auth.ui.internal.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Shows the subscription-success dialog until the user confirms or dismisses it, then closes the screen. */
@HiltViewModel
class SubscriptionSuccessViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts as true, so the dialog shows as soon as the layout binds; only close sets it to
     * false.
     */
    private val _subscriptionSuccessNotificationVisible = MutableLiveData(true)
    val subscriptionSuccessNotificationVisible: LiveData<Boolean> = _subscriptionSuccessNotificationVisible

    val closeEvent = SingleLiveEvent<Unit>()

    fun onOkButtonPressed() = close()

    fun onSubscriptionSuccessDismissed() = close()

    private fun close() {
        _subscriptionSuccessNotificationVisible.value = false
        closeEvent.value = Unit
    }
}
