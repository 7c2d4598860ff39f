package com.ralleria.android.neutron.modulesapi.game.error

/** Told of each error that a game screen shows. */
interface GameErrorDelegate {
    fun onErrorShowed(error: Error)
}
