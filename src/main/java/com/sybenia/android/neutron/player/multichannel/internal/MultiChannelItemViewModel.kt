package com.sybenia.android.neutron.player.multichannel.internal

import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorReporter

/**
 * A channel of the tray, at [position] (from 1): its logo, marked "on now" while it plays; choosing it
 * switches the player to its stream.
 */
class MultiChannelItemViewModel(
    private val reporter: MultichannelSelectorReporter,
    private val item: MultiChannelItem,
    private val position: Int,
    private val playerContent: PlayerContent
) {
    val imageUrl = item.imageUrl
    val title = item.title
    val isLiveNow = MutableLiveData(playerContent.getCurrentVideoItem()?.mgid == item.videoItem.mgid)

    fun updateLiveNowLabel(playing: VideoItem) {
        isLiveNow.value = playing.mgid == item.videoItem.mgid
    }

    fun onClick() {
        reporter.onChannelSelected(item.videoItem, position)
        playerContent.playNextItem(true, item.videoItem)
    }
}
