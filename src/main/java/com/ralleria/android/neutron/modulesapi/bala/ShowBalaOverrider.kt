package com.ralleria.android.neutron.modulesapi.bala

/**
 * A developer setting that shows BALA whatever the stored acceptance says.
 */
interface ShowBalaOverrider {
    var forceShowingBala: Boolean
}
