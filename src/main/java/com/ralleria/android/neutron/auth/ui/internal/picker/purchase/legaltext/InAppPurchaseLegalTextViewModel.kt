package com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext

import androidx.lifecycle.ViewModel
import com.quadafen.playplex.domain.model.PolicyType
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The links of the picker's purchase legal text: the terms of use and the privacy policy. */
@HiltViewModel
class InAppPurchaseLegalTextViewModel @Inject constructor() : ViewModel() {

    val navDirection = SingleLiveEvent<PolicyType>()

    fun onTermsOfUseClicked() {
        navDirection.value = PolicyType.TERMS_CONDITIONS
    }

    fun onPrivacyPolicyClicked() {
        navDirection.value = PolicyType.PRIVACY_POLICY
    }
}
