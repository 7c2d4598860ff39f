/*
 * Stores a player error in LastErrorHolder only when its level is FATAL or CRITICAL. Any other
 * level is ignored, so the holder keeps the most recent severe error.
 */
package com.ralleria.android.neutron.player.mediator.delegate

import com.sybenia.shared.core.doNothing
import com.ralleria.android.neutron.modulesapi.helpshift.LastErrorHolder
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker
import com.quadafen.util.PlayerException

class LastErrorStateTrackerLegacy(
    private val lastErrorHolder: LastErrorHolder,
) : ErrorStateTracker {

    override fun didEncounterError(exception: PlayerException) {
        // A lower-level error leaves the last stored severe error unchanged.
        when (exception.level) {
            PlayerException.Level.FATAL,
            PlayerException.Level.CRITICAL,
            -> lastErrorHolder.setLastError(exception)
            else -> doNothing
        }
    }
}
