/*
 * Forwards only FATAL and CRITICAL player exceptions to the injected LastErrorHolder; exceptions
 * of any other level are dropped without effect.
 */
package com.ralleria.android.neutron.player.mediator.delegate

import com.sybenia.shared.core.doNothing
import com.ralleria.android.neutron.modulesapi.helpshift.LastErrorHolder
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker
import com.quadafen.util.PlayerException

class LastErrorStateTrackerUVP(
    private val lastErrorHolder: LastErrorHolder
) : ErrorStateTracker {

    override fun onError(exception: PlayerException) {
        when (exception.level) {
            // Both severe levels share one branch, so a CRITICAL error is stored exactly as a
            // FATAL one would be.
            PlayerException.Level.FATAL, PlayerException.Level.CRITICAL -> lastErrorHolder.setLastError(exception)

            else -> doNothing // just ignoring it
        }
    }
}
