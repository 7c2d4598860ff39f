package com.quadafen.android.player.components

import com.quadafen.android.player.components.core.UvpComponent

/**
 * The components loaded for one player; [setActive] starts them while the player has a view and
 * stops them when it loses it.
 */
class PlayerComponents(
    val components: List<UvpComponent>,
    private val start: (UvpComponent) -> Unit,
    private val stop: (UvpComponent) -> Unit
) {
    private var active = false

    fun setActive(active: Boolean) {
        if (this.active == active) return
        this.active = active
        components.forEach { if (active) start(it) else stop(it) }
    }
}
