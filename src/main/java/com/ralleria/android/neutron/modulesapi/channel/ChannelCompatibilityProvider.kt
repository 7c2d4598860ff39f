package com.ralleria.android.neutron.modulesapi.channel

/**
 * Whether the device has the TV home screen channels and the app has them turned on.
 */
interface ChannelCompatibilityProvider {
    val appChannelSupportedAndEnabled: Boolean
    val playNextChannelSupportedAndEnabled: Boolean
}
