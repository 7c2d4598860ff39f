package com.ralleria.android.neutron.modulesapi.player.stillwatching

/** Whether the "still watching?" overlay is shown over the player. */
enum class StillWatchingOverlayState {
    VISIBLE,
    HIDDEN
}
