package com.ralleria.android.neutron.modulesapi.player.epg

import androidx.annotation.LayoutRes

/** The layout and binding variable an EPG row is drawn with. */
data class EpgViewModelItemInfo(@LayoutRes val layoutId: Int, val bindingId: Int)
