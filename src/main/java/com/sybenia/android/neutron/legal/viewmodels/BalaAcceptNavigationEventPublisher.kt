package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData

/**
 * Tells the BALA screen that the user's acceptance has been stored.
 */
interface BalaAcceptNavigationEventPublisher {
    val acceptBalaEvent: LiveData<Void>
}
