package com.ralleria.android.neutron.account.internal.details.shared

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * What the account-details screens of one activity tell each other: the change-email and
 * change-password screens announce their success here, and the account details screen shows it.
 */
@HiltViewModel
class AccountDetailsSuccessesViewModel @Inject constructor() : ViewModel() {
    val showSuccessfulChangeEmailEvent = SingleLiveEvent<Unit>()

    val showSuccessfulChangePasswordEvent = SingleLiveEvent<Unit>()
}
