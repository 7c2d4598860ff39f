package com.melvezo.android.player.core

import com.galsavio.android.uvp.player.dao.UVPError
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.PropertyProvider

/**
 * The player's errors. Every error goes to the delegates; a critical stream error (9, class 100)
 * first makes the player try the item once more from its plain stream URL (the fallback), and
 * shows the error slate when it comes again; a failed load shows it at once. A source that loads
 * (44) makes the next stream error retried again.
 */
internal class UvpErrorHandler(
    private val callback: ErrorHandlerCallback,
    private val delegator: RegisteringRepeater<VMNPlayerDelegate>
) : EventHandlerInterface {
    private var retried = false

    override fun onEvent(event: UVPEvent) {
        when (event.type) {
            44 -> retried = false
            9 -> event.error?.let(::onStreamError)
        }
    }

    fun onException(playerException: PlayerException) {
        delegator.get().didEncounterError(playerException)
        if (playerException.level == PlayerException.Level.FATAL || playerException.level == PlayerException.Level.CRITICAL) {
            callback.onShowException(playerException)
        }
    }

    private fun onStreamError(error: UVPError) {
        val critical = error.errorClass == UVPError.CRITICAL
        val exception = PlayerException.make(ErrorCode.GENERAL_ERROR, error.exception, PropertyProvider.EMPTY)
            .setLevel(if (critical) PlayerException.Level.CRITICAL else PlayerException.Level.NONFATAL)
            .addMessage("UVP error ${error.errorCode}")
        if (critical && !retried) {
            retried = true
            delegator.get().didEncounterError(exception)
            callback.onRetry(true)
        } else {
            onException(exception)
        }
    }
}
