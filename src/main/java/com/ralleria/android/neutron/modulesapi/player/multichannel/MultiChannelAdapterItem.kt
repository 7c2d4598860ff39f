package com.ralleria.android.neutron.modulesapi.player.multichannel

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/** A channel of the multichannel selector's tray. */
interface MultiChannelAdapterItem : BindableAdapterItem {
    /** Marks the channel "on now" when it is the one [playing]. */
    fun updateLiveNowLabel(playing: VideoItem)
}
