package com.ralleria.android.neutron.modulesapi.player.configuration

/** Dev override of the Topaz DP check. */
interface TopazDpCheckOverrider {
    val topazDpCheckEnabled: Boolean
}
