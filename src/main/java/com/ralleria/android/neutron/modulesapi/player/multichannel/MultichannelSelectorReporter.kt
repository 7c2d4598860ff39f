package com.ralleria.android.neutron.modulesapi.player.multichannel

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/** Reports the multichannel selector's use over the channel playing ([videoItem]). */
interface MultichannelSelectorReporter {
    fun onBrowseChannelsPressed(videoItem: VideoItem)
    fun onChannelsShown(videoItem: VideoItem)
    fun onHideChannelsPressed(videoItem: VideoItem)
    fun onChannelSelected(videoItem: VideoItem, position: Int)
}
