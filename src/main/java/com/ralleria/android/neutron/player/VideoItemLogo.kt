package com.ralleria.android.neutron.player

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.ImageUsageType

/** The logo of the item's channel, shown over the player; null when the item has none. */
val VideoItem.logoUrl: String?
    get() = images.firstOrNull { it.imageUsageType == ImageUsageType.CHANNEL_LOGO_BRAND }?.url
