package com.ralleria.android.neutron.modulesapi.update

/** Dev override that forces the update overlay to show. */
interface ShowUpdateOverlayOverrider {
    val forceShowingUpdateOverlay: Boolean
}
