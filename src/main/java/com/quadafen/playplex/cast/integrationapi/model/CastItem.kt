package com.quadafen.playplex.cast.integrationapi.model

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/** A video as the receiver plays it: the item, where it starts, its playhead and the tokens it plays with. */
sealed class CastItem {
    abstract val videoItem: VideoItem
    abstract val position: Long
    abstract val playhead: Playhead
    abstract val mediaToken: String?
    abstract val reportingToken: String?

    fun isEmpty() = videoItem.isEmpty()

    data class WithoutSession(
        override val videoItem: VideoItem,
        override val position: Long = 0,
        override val playhead: Playhead = Playhead(),
        override val mediaToken: String? = null,
        override val reportingToken: String? = null
    ) : CastItem()

    enum class State { IDLE, LOADING, PLAYING, PAUSED }

    enum class Type { EPISODE, CLIP, MOVIE, LIVE }

    companion object {
        val NONE: CastItem = WithoutSession(VideoItem.NONE)
    }
}
