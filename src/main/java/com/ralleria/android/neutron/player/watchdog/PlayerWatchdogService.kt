package com.ralleria.android.neutron.player.watchdog

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.ralleria.android.neutron.player.mediator.Player

/**
 * Runs beside the player screen; when the user swipes the app's task away, it releases the bound
 * player, which the screen no longer can.
 */
class PlayerWatchdogService : Service(), PlayerWatchdog {

    inner class LocalBinder : Binder() {
        val service: PlayerWatchdogService get() = this@PlayerWatchdogService
    }

    private val binder = LocalBinder()
    private var player: Player? = null

    override fun onBind(intent: Intent?): IBinder = binder

    override fun bind(player: Player) {
        this.player = player
    }

    fun unbindPlayer() {
        player = null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        player?.onCleared()
        unbindPlayer()
        stopSelf()
    }
}
