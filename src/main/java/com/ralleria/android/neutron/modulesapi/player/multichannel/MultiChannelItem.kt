package com.ralleria.android.neutron.modulesapi.player.multichannel

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/** A channel that the multichannel selector offers: its name, its logo and the live stream it plays. */
data class MultiChannelItem(
    val title: String,
    val imageUrl: String,
    val videoItem: VideoItem
)
