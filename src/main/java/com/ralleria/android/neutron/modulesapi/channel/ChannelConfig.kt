package com.ralleria.android.neutron.modulesapi.channel

/** The flavour's Android TV channel settings. */
interface ChannelConfig {
    val appChannelEnabled: Boolean
}
