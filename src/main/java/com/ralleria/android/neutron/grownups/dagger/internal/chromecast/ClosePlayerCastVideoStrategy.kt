/*
 * Ties Cast events to a player screen's lifecycle. From onCreate it listens on the Cast events bus
 * and closes the video player when a Cast player connects. On every pause it sends a video update
 * with VideoItem.NONE to clear the Cast video. The subscription goes into the disposables
 * inherited from the base strategy.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.chromecast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEvent
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.BaseCastVideoStrategy
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoControllerEvent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.rxkotlin.plusAssign

/**
 * Closes the video player once a Cast player connects and clears the Cast video on pause.
 */
class ClosePlayerCastVideoStrategy(
    lifecycle: Lifecycle,
    neutronCastEventsBus: NeutronCastEventsBus
) : BaseCastVideoStrategy(lifecycle, neutronCastEventsBus) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Added to the inherited disposables so it can be released along with them.
        disposables += neutronCastEventsBus
            .asObservable()
            .subscribe(this::onNeutronCastEvent)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // This runs after super.onPause, so the base pause handling comes first.
        pauseCastPlayer()
    }

    private fun onNeutronCastEvent(neutronCastEvent: NeutronCastEvent) {
        // All other event types fall through and are ignored.
        when (neutronCastEvent) {
            is NeutronCastEvent.NeutronCastPlayerConnected -> closeVideoPlayer()
        }
    }

    private fun closeVideoPlayer() {
        publishEvent(CastVideoControllerEvent.ClosePlayer)
    }

    private fun pauseCastPlayer() {
        neutronCastEventsBus.send(NeutronCastEvent.NeutronCastPlayerVideoUpdated(VideoItem.NONE))
    }
}
