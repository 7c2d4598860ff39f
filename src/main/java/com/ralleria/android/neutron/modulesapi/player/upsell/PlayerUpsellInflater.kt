package com.ralleria.android.neutron.modulesapi.player.upsell

import android.view.ViewStub

/** Inflates the upsell end card into the player's stub once it turns visible. */
interface PlayerUpsellInflater {
    fun inflateWhenNeeded(stub: ViewStub, viewModel: PlayerUpsellViewModel)
}
