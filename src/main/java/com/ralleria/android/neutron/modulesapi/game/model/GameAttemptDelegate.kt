package com.ralleria.android.neutron.modulesapi.game.model

/** Told each time a game screen starts to load a game. */
interface GameAttemptDelegate {
    fun onAttemptedToPlay(gameItem: GameItem)
}
