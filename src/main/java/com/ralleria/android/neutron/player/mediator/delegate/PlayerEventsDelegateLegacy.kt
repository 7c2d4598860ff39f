/*
 * Relays the player's first-frame callback as a FirstFrameRendered event on a live event field
 * that observers of this delegate read.
 */
package com.ralleria.android.neutron.player.mediator.delegate

import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.player.events.PlayerEvent
import com.quadafen.android.player.api.PreparedContentItem

class PlayerEventsDelegateLegacy: PlayerEventsDelegate {

    override val event = SingleLiveEvent<PlayerEvent>()

    override fun didRenderFirstFrame(data: PreparedContentItem.Data) {
        event.value = PlayerEvent.FirstFrameRendered
    }

}
