package com.ralleria.android.neutron.modulesapi.dev

/** Dev override of the auth roadblock's account flow; null when not overridden. */
interface AuthRoadblockOverrider {
    val enableAuthRoadblockAccountFlow: Boolean?
}
