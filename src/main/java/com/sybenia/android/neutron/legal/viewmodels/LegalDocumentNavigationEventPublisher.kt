package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData

/** Navigation of a legal document screen: go back. */
interface LegalDocumentNavigationEventPublisher {
    val goBackEvent: LiveData<Void>
}
