package com.sybenia.android.neutron.player.commons.internal

import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.tracks.TrackController
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class VMNVideoPlayerWrapperImpl @Inject constructor() : VMNVideoPlayerWrapper {
    /**
     * init must run before any other member is used. Until then, reading videoPlayer throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoPlayer: VMNVideoPlayer

    override fun init(vmnVideoPlayer: VMNVideoPlayer) {
        videoPlayer = vmnVideoPlayer
    }

    override fun getCurrentContentMgid(): MGID? = videoPlayer.playbackState.orNull()?.contentMgid

    override fun getCurrentContentItemPresent(): Boolean = videoPlayer.currentContentItem.isPresent

    private fun getCurrentContentItem(): VMNContentItem? = videoPlayer.currentContentItem.orNull()

    /**
     * Returns null when there is no current content item; otherwise the position is resolved as
     * absolute against that item.
     */
    override fun getCurrentPlayheadPositionMs(): Long? {
        return getCurrentContentItem()?.let {
            videoPlayer.position.asAbsolute(it).getPosition(TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Returns 0 when there is no item or no expected duration. For example, 90 seconds gives 90000
     * ms.
     */
    override fun getDuration(): Long {
        return getCurrentContentItem()?.expectedDurationInSeconds?.orNull()?.let {
            TimeUnit.SECONDS.toMillis(it.toLong())
        } ?: 0
    }

    override val getTracksController: TrackController
        get() = videoPlayer.tracksController

    override fun enableAutoPlay() {
        videoPlayer.playWhenReady = true
    }

    override fun disableAutoPlay() {
        videoPlayer.playWhenReady = false
    }
}
