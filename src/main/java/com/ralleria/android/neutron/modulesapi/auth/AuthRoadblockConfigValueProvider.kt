package com.ralleria.android.neutron.modulesapi.auth

/** The roadblock's flags as they stand now, from the app configuration, remote config and dev settings. */
interface AuthRoadblockConfigValueProvider {
    val accountFlowEnabled: Boolean
}
