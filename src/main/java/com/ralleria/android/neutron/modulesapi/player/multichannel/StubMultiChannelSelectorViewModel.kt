/*
 * Provides an inert implementation of MultiChannelSelectorViewModel. The selector reports itself
 * disabled, each LiveData is created with no initial value so observers receive nothing, and every
 * callback does nothing.
 */
package com.ralleria.android.neutron.modulesapi.player.multichannel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.bindableadapter.SingleViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText

class StubMultiChannelSelectorViewModel : ViewModel(), MultiChannelSelectorViewModel {
    override val channelSelectorEnabled: Boolean = false
    override val displayHeightInPx: Int = 0
    override val binder: BindingRecyclerViewBinder<MultiChannelAdapterItem> = BindingRecyclerViewBinder(SingleViewTypeHandler())

    override val items = MutableLiveData<List<MultiChannelAdapterItem>>()
    override val isTrayExpanded = MutableLiveData<Boolean>()
    /**
     * visible comes from VisibilityPublisher and, like the other LiveData here, is never given a
     * value by this class.
     */
    override val visible = MutableLiveData<Boolean>()

    override val channelsVisibilityToggleButtonLabel = MutableLiveData<IText>()
    override val logoContentDescription = MutableLiveData<IText>()

    override fun onViewStopped() {
        // no-op
    }

    override fun onToggleChannelsButtonClicked() {
        // no-op
    }

    /**
     * Returns false on every call, whatever the tray state.
     */
    override fun onBackPressed() = false

    override fun toggleFocusChangeListener(isTextViewFocused: Boolean) {
        // no-op
    }
}
