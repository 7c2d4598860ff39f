package com.ralleria.android.neutron.modulesapi.player.epg

import android.view.ViewStub

/** Inflates the EPG into the player's stub once it turns visible. */
interface EpgInflater {
    fun inflateWhenNeeded(stub: ViewStub, viewModel: EpgViewModel)
}
