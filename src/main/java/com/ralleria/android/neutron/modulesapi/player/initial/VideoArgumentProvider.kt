package com.ralleria.android.neutron.modulesapi.player.initial

import io.reactivex.Single

/** Hands the player screen's launch argument to the player's graph once the screen has read it. */
interface VideoArgumentProvider {
    /** Emits the argument given to [initialize]; waits for it when asked before. */
    val argument: Single<VideoActivityArgument>

    fun initialize(argument: VideoActivityArgument)
}
