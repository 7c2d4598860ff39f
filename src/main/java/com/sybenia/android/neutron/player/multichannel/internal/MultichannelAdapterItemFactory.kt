/*
 * Wraps a channel's view model as a MultiChannelAdapterItem for the tray. layoutId and bindingId
 * pair the row layout with BR.channelItemViewModel, the only id that
 * MultiChannelItemBindingImpl.setVariable accepts.
 */
package com.sybenia.android.neutron.player.multichannel.internal

import com.sybenia.android.neutron.player.multichannel.commons.BR
import com.sybenia.android.neutron.player.multichannel.commons.R
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelAdapterItem
import javax.inject.Inject

/** Puts a channel's view model in the tray's row layout, `multi_channel_item`. */
internal class MultichannelAdapterItemFactory @Inject constructor() {
    fun mapToAdapterItem(viewModel: MultiChannelItemViewModel): MultiChannelAdapterItem =
        object : MultiChannelAdapterItem {
            override val bindableItem: Any = viewModel
            override val bindingId: Int = BR.channelItemViewModel
            override val layoutId: Int = R.layout.multi_channel_item

            // Forwards to the view model, whose isLiveNow LiveData then shows or hides the row's
            // On now label.
            override fun updateLiveNowLabel(playing: VideoItem) = viewModel.updateLiveNowLabel(playing)
        }
}
