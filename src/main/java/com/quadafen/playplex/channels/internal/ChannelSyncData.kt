package com.quadafen.playplex.channels.internal

import com.quadafen.playplex.domain.model.Episode

/**
 * The channel that a sync fills, and the content ids that the user removed from it (they are not
 * published again).
 */
internal data class ChannelSyncData(
    val channelId: Long,
    val removedContentIds: Set<String> = emptySet()
) {
    fun isRemoved(episode: Episode): Boolean = episode.id in removedContentIds
}
