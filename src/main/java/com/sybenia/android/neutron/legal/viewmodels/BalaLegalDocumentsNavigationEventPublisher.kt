package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

/**
 * Navigation of the BALA legal documents screen: open a document, or go back.
 */
interface BalaLegalDocumentsNavigationEventPublisher {
    val policyNavigationEvent: LiveData<Pair<PolicyType, Policy>>
    val goBackEvent: LiveData<Void>
}
