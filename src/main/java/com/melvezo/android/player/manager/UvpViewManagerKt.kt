/*
 * View helpers for the player's view manager: flattening a view tree and toggling visibility from
 * any thread.
 */
package com.melvezo.android.player.manager

import android.view.View
import android.view.ViewGroup

/**
 * A pre-order walk that includes the group itself: group A holding view B and group C with child D
 * yields [A, B, C, D], while a plain view yields just itself.
 */
internal fun View.extractChildren(): List<View> =
        when (this) {
            is ViewGroup -> mutableListOf<View>(this).also { group ->
                for (index in 0 until childCount) {
                    val childAt = getChildAt(index)
                    group.addAll(childAt.extractChildren())
                }
            }
            else -> listOf(this)
        }

internal fun View.setVisible(isVisible: Boolean) {
    // Posted to the view's queue, so the change applies later on the UI thread; false maps to
    // GONE, not INVISIBLE.
    post { visibility = if (isVisible) View.VISIBLE else View.GONE }
}
