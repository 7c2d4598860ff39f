/*
 * Watches player lifecycle events and publishes FirstFrameRendered on a live event only for the
 * first-frame type, dropping every other type.
 */
package com.ralleria.android.neutron.player.mediator.delegate

import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.player.events.PlayerEvent
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent

class PlayerEventsDelegateUVP: PlayerEventsDelegate {

    override val event = SingleLiveEvent<PlayerEvent>()

    override fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {
        if (event.type == PlayerLifecycleEvent.Type.RENDERED_FIRST_FRAME) {
            // The parameter named event shadows the field, so this. is what selects the field.
            this.event.value = PlayerEvent.FirstFrameRendered
        }
    }

}
