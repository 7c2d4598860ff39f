/*
 * Turns the help page's two actions into one-shot events that the navigation controller consumes:
 * contacting customer support and going back.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.help

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The premium help screen: contacting customer support, and back. */
@HiltViewModel
class PremiumHelpViewModel @Inject constructor() : ViewModel() {

    /**
     * Void events carry no payload. call() only signals that the action happened.
     */
    val contactCustomerSupport = SingleLiveEvent<Void>()
    val goBack = SingleLiveEvent<Void>()

    fun onContactCustomerSupportPressed() {
        contactCustomerSupport.call()
    }

    fun onBackPressed() {
        goBack.call()
    }
}
