/*
 * Declares what a multi-channel selector view model gives its view: an observable item list,
 * tray-expanded state and accessibility texts, a recycler binder for those items, and callbacks
 * for toggle clicks, back presses, focus changes and view stop.
 */
package com.ralleria.android.neutron.modulesapi.player.multichannel

import androidx.lifecycle.LiveData
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

interface MultiChannelSelectorViewModel : VisibilityPublisher, ExternalViewModel {
    val channelSelectorEnabled: Boolean
    val items: LiveData<List<MultiChannelAdapterItem>>
    val isTrayExpanded: LiveData<Boolean>
    /**
     * A plain Int rather than LiveData, so views read it once instead of observing changes.
     */
    val displayHeightInPx: Int

    // Accessibility
    val channelsVisibilityToggleButtonLabel: LiveData<IText>
    val logoContentDescription: LiveData<IText>

    val binder: BindingRecyclerViewBinder<MultiChannelAdapterItem>

    /**
     * Called when view is stopped.
     */
    fun onViewStopped()

    fun onToggleChannelsButtonClicked()
    fun onBackPressed(): Boolean
    fun toggleFocusChangeListener(isTextViewFocused: Boolean)
}
