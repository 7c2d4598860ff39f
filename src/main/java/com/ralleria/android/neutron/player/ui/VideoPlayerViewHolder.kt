package com.ralleria.android.neutron.player.ui

import android.view.ViewGroup

/** Holds the player screen's video container for the player. */
class VideoPlayerViewHolder(override val container: ViewGroup) : VideoPlayerView
