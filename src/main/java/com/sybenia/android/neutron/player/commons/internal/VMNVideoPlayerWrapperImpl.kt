/*
 * Gives read access and auto-play control over one VMNVideoPlayer that is supplied later through
 * init. Hilt keeps one instance per activity-retained scope. Every other member reads the stored
 * player, so init must run first, or the lateinit access throws
 * UninitializedPropertyAccessException.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.tracks.TrackController
import java.util.concurrent.TimeUnit
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
internal class VMNVideoPlayerWrapperImpl @Inject constructor() : VMNVideoPlayerWrapper {
    private lateinit var videoPlayer: VMNVideoPlayer

    override fun init(vmnVideoPlayer: VMNVideoPlayer) {
        videoPlayer = vmnVideoPlayer
    }

    /**
     * Null when the player has no playback state.
     */
    override val currentContentMgid: MGID? get() = videoPlayer.playbackState.orNull()?.contentMgid

    override val currentContentItemPresent: Boolean get() = videoPlayer.currentContentItem.isPresent

    private fun getCurrentContentItem(): VMNContentItem? = videoPlayer.currentContentItem.orNull()

    /**
     * Null when no content item is loaded. Otherwise the player position is resolved to an
     * absolute position against that item, in milliseconds.
     */
    override val currentPlayheadPositionMs: Long? get() {
        return getCurrentContentItem()?.let {
            videoPlayer.position.asAbsolute(it).getPosition(TimeUnit.MILLISECONDS)
        }
    }

    /**
     * The expected duration in seconds is converted to milliseconds, for example 90 becomes 90000.
     * It falls back to 0 when there is no item or no expected duration.
     */
    override val duration: Long get() {
        return getCurrentContentItem()?.expectedDurationInSeconds?.orNull()?.let {
            TimeUnit.SECONDS.toMillis(it.toLong())
        } ?: 0
    }

    override val getTracksController: TrackController
        get() = videoPlayer.tracksController

    /**
     * Setting play-when-ready to true starts playback as soon as the player is ready;
     * disableAutoPlay sets it to false.
     */
    override fun enableAutoPlay() {
        videoPlayer.setPlayWhenReady(true)
    }

    override fun disableAutoPlay() {
        videoPlayer.setPlayWhenReady(false)
    }
}
