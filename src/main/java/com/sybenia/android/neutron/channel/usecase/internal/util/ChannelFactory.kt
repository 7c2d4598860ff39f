package com.sybenia.android.neutron.channel.usecase.internal.util

import android.content.ContentValues
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import javax.inject.Inject

/** The TV provider's row of a preview channel that the app publishes. */
class ChannelFactory @Inject constructor() {

    fun create(channelItem: ChannelItem): ContentValues = ContentValues().apply {
        put("type", "TYPE_PREVIEW")
        put("display_name", channelItem.displayName)
        put("internal_provider_id", channelItem.internalProviderId)
        put("app_link_intent_uri", channelItem.appLinkIntentUri?.toString())
    }
}
