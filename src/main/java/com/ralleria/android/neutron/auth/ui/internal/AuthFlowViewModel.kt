package com.ralleria.android.neutron.auth.ui.internal

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The sign-in flow of [AuthUiActivity], shared by its screens: closing the flow. */
@HiltViewModel
class AuthFlowViewModel @Inject constructor() : ViewModel() {

    val closeEvent = SingleLiveEvent<Void>()

    fun onClose() {
        closeEvent.call()
    }
}
