package com.sybenia.android.neutron.player.multichannel.internal

import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel

/** Toggles the selector's tray, as its channels button does. */
internal class ToggleFocusChangeListenerAction(
    private val viewModel: MultiChannelSelectorViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onToggleChannelsButtonClicked()
}
