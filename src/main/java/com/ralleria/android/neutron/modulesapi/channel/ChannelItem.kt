package com.ralleria.android.neutron.modulesapi.channel

import android.net.Uri

/** A channel that the app publishes on the TV home screen. */
data class ChannelItem(
    val displayName: String,
    val internalProviderId: String,
    val appLinkIntentUri: Uri?
)

/** A channel as the TV provider holds it. */
data class InsertedChannel(
    val id: Long,
    val internalProviderId: String
)
