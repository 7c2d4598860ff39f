package com.ralleria.android.neutron.account.internal.accountconnect.main

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The account connection's first screen: go on to create an account, or skip it for now and watch. */
@HiltViewModel
class AccountConnectMainViewModel @Inject constructor() : ViewModel() {
    val createAccountEvent = SingleLiveEvent<Unit>()

    val skipEvent = SingleLiveEvent<Unit>()

    fun onCreateAccountClicked() {
        createAccountEvent.value = Unit
    }

    fun onSkipForNowClicked() {
        skipEvent.value = Unit
    }
}
