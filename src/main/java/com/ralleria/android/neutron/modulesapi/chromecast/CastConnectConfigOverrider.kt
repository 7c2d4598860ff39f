package com.ralleria.android.neutron.modulesapi.chromecast

/** Dev override of Cast Connect. */
interface CastConnectConfigOverrider {
    val castConnectEnabled: Boolean
}
