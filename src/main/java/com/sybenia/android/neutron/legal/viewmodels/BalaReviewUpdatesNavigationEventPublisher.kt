package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData

/**
 * Tells the BALA main screen that the user wants to review the legal updates.
 */
interface BalaReviewUpdatesNavigationEventPublisher {
    val reviewUpdatesEvent: LiveData<Void>
}
