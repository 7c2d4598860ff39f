/*
 * Turns the channel list of the live TV feed into one domain channel.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.LiveTvItemAPI
import com.quadafen.playplex.domain.model.LiveTVItem
import javax.inject.Inject

class LiveTvMapper @Inject constructor() {
    /** The first channel of the list; an empty list gives [LiveTVItem.NONE]. */
    fun map(api: List<LiveTvItemAPI>?): LiveTVItem = api?.firstOrNull()?.let {
        // Channels after the first are ignored, and a null list also gives LiveTVItem.NONE; every
        // missing text becomes empty, and ImageMapper drops images with no address.
        LiveTVItem(
            id = it.id.orEmpty(),
            mgid = it.mgid.orEmpty(),
            title = it.title.orEmpty(),
            description = it.description.orEmpty(),
            channelId = it.channelId.orEmpty(),
            streamUrl = it.streamUrl.orEmpty(),
            epgUrl = it.epgUrl.orEmpty(),
            images = ImageMapper.map(it.images)
        )
    } ?: LiveTVItem.NONE
}
