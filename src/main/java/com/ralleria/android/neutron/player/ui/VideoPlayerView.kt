package com.ralleria.android.neutron.player.ui

import android.view.ViewGroup

/** The part of the player screen that the player renders into. */
interface VideoPlayerView {
    val container: ViewGroup
}
