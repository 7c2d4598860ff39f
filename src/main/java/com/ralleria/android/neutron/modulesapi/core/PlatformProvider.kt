package com.ralleria.android.neutron.modulesapi.core

/** The platform name that the feeds know this device by. */
interface PlatformProvider {
    val platform: String
}
