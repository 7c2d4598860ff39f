package com.ralleria.android.neutron.modulesapi.player.events

/** What the player screen hears from the player besides the playback state. */
sealed class PlayerEvent {
    /** The first video frame of the item is on screen. */
    object FirstFrameRendered : PlayerEvent()
}
