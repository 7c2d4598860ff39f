package com.ralleria.android.neutron.modulesapi.bala

/** Dev override that forces the BALA dialog to show. */
interface ShowBalaOverrider {
    val forceShowingBala: Boolean
}
