package com.melvezo.android.player.api

import com.quadafen.android.player.context.PlayerBuilder

/**
 * Makes the [UvpPlayerContext] of each player builder.
 */
class UvpContextProvider(private val factory: (PlayerBuilder) -> UvpPlayerContext) {
    fun get(builder: PlayerBuilder): UvpPlayerContext = factory(builder)
}
