package com.ralleria.android.neutron.account.commons.viewmodel

import com.sybenia.shared.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * The parental PIN part of an account screen: asks for the PIN's creation, its change and the
 * management of its devices, and hears back when a PIN was created or changed.
 */
interface ParentalPinManagementViewModel {
    val createPinEvent: SingleLiveEvent<Void>
    val editPinEvent: SingleLiveEvent<Void>
    val managePinDevicesEvent: SingleLiveEvent<Void>

    fun onPinCreated()

    fun onPinChanged()
}

/**
 * Holds the PIN events for the screen's navigation controller; the account screens keep no PIN
 * state of their own, so a created or changed PIN needs nothing more here.
 */
class ParentalPinManagementViewModelImpl @Inject constructor() : ParentalPinManagementViewModel {
    override val createPinEvent = SingleLiveEvent<Void>()
    override val editPinEvent = SingleLiveEvent<Void>()
    override val managePinDevicesEvent = SingleLiveEvent<Void>()

    override fun onPinCreated() = Unit

    override fun onPinChanged() = Unit
}
