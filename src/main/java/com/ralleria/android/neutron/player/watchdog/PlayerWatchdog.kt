package com.ralleria.android.neutron.player.watchdog

import com.ralleria.android.neutron.player.mediator.Player

/** Watches over the player bound to it while the player screen is away. */
interface PlayerWatchdog {
    fun bind(player: Player)
}
