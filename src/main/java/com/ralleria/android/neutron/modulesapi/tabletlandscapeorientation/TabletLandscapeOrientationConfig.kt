package com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation

/**
 * Whether tablets may show the app in landscape.
 */
data class TabletLandscapeOrientationConfig(
    val tabletLandscapeOrientationEnabled: Boolean
)
