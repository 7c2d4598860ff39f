package com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation

/** Dev override of landscape orientation on tablets. */
interface TabletLandscapeOrientationConfigOverrider {
    val tabletLandscapeOrientationEnabled: Boolean
}
