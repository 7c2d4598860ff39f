package com.ralleria.android.neutron.modulesapi.agegate

/** Where the age gate screen tells how it ended. */
interface AgeGateEventsViewModel {
    fun onAgeGatePassed()

    fun onAgeGateFailed()

    fun onAgeGateCanceled()
}
