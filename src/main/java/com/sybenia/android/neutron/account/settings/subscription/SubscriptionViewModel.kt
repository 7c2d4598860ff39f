package com.sybenia.android.neutron.account.settings.subscription

import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.account.settings.reporting.AccountSettingsReporter
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The subscription part of the account details: asks for the management of the plan. */
@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    private val reporter: AccountSettingsReporter
) : ViewModel() {
    val manageSubscriptionEvent = SingleLiveEvent<Void>()

    fun onManageSubscriptionClicked() {
        reporter.onManageSubscriptionClicked()
        manageSubscriptionEvent.call()
    }
}
