/*
 * Picks the up-next countdown the player will use, based on the current app configuration. When a
 * countdown value in seconds is configured, it builds an UpNextCountdown of that length; otherwise
 * it counts down to the item's end. Both kinds read the playhead position from the given Player.
 */
package com.ralleria.android.neutron.player.internal.upnext

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.player.mediator.Player
import com.quadafen.android.neutron.player.commons.upnextcountdown.ItemEndCountdown
import com.quadafen.android.neutron.player.commons.upnextcountdown.UpNextCountdown
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject

class CountdownProvider @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {

    // Falls back to counting down to the item's end when no countdown value is configured
    operator fun invoke(player: Player): UpNextCountdownProvider {
        // The configuration is read on each call, so a new value only affects providers built
        // afterwards; for example, 10 gives a 10-second UpNextCountdown, while null gives an
        // ItemEndCountdown.
        val upNextCountdown = appConfigurationHolder.get().upNextCountdownValue?.let { countdownValue ->
            UpNextCountdown(
                playheadPositionProvider = player,
                upNextCountdownInSeconds = countdownValue
            )
        }

        return upNextCountdown ?: ItemEndCountdown(
            playheadPositionProvider = player
        )
    }
}
