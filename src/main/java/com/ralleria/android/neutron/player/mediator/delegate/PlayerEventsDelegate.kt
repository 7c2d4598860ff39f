/*
 * Extends the player delegate contract with a LiveData stream through which implementers expose
 * PlayerEvent values to observers.
 */
package com.ralleria.android.neutron.player.mediator.delegate

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.player.events.PlayerEvent
import com.quadafen.android.player.api.VMNPlayerDelegate

interface PlayerEventsDelegate : VMNPlayerDelegate {
    val event: LiveData<PlayerEvent>
}
