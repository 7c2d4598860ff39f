package com.melvezo.android.player.core

import com.quadafen.util.PlayerException

/** What the player does on an error: load the item again, or show the error slate. */
internal interface ErrorHandlerCallback {
    fun onRetry(useFallback: Boolean)

    fun onShowException(playerException: PlayerException)
}
