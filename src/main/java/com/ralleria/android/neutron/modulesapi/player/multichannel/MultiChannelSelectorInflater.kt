package com.ralleria.android.neutron.modulesapi.player.multichannel

import android.view.ViewStub

/** Inflates the live channel selector into the player's stub once it turns visible. */
interface MultiChannelSelectorInflater {
    fun inflateWhenNeeded(stub: ViewStub, viewModel: MultiChannelSelectorViewModel)
}
