package com.ralleria.android.neutron.modulesapi.player.upnext

import android.view.ViewStub
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel

/** Inflates the up-next overlay into the player's stub once it turns visible. */
interface UpNextInflater {
    fun inflateWhenNeeded(stub: ViewStub, viewModel: UpNextViewModel)
}
