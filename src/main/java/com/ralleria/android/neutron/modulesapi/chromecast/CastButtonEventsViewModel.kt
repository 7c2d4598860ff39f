package com.ralleria.android.neutron.modulesapi.chromecast

/**
 * Reports the clicks on a screen's cast button once the button is set up.
 */
interface CastButtonEventsViewModel {
    fun subscribeToClickEvents()
}
