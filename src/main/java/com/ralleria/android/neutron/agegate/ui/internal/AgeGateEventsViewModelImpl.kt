/*
 * Turns the gate screen's three outcomes into events on the singleton AgeGateEventBus, which the
 * flow controller listens to.
 */
package com.ralleria.android.neutron.agegate.ui.internal

import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateEventsViewModel
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockoutFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Hands the age gate's end to its flow; a wrong answer locks the gate out first. */
@HiltViewModel
internal class AgeGateEventsViewModelImpl @Inject constructor(
    private val eventBus: AgeGateEventBus,
    private val lockoutFactory: AgeGateLockoutFactory
) : ViewModel(), AgeGateEventsViewModel {

    override fun onAgeGatePassed() = eventBus.publish(AgeGateEventBus.Event.PASSED)

    override fun onAgeGateFailed() {
        // The lockout must be set before FAILED is published. The flow reacts to FAILED by calling
        // show again, and show then has to find the flag set.
        lockoutFactory.lockOut()
        eventBus.publish(AgeGateEventBus.Event.FAILED)
    }

    override fun onAgeGateCanceled() = eventBus.publish(AgeGateEventBus.Event.CANCELED)
}
