package com.ralleria.android.neutron.player.mediator

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.ralleria.android.neutron.player.ui.VideoPlayerView
import com.quadafen.android.player.model.VMNContentSession

/** The player screen's side of the video player: what it plays, its view and its lifecycle. */
interface Player : PlayheadPositionProvider {
    val captionsAvailable: LiveData<Boolean>

    /** The session of the item playing now, with its playhead; null before one plays. */
    val capturedContentSession: VMNContentSession?
    val totalTimeWatchedMillis: Long

    fun isAdPlaying(): LiveData<Boolean>
    fun isViewSetUp(): Boolean

    fun init(videoPlayerView: VideoPlayerView, restored: Boolean)
    fun play(videoItem: VideoItem, contentSession: VMNContentSession)
    fun setPlayWhenReady(playWhenReady: Boolean)
    fun reloadSession(playWhenReady: Boolean = true)
    fun forwardStepOnCurrentVideo()
    fun rewindStepOnCurrentVideo()
    fun handleFocus(hasFocus: Boolean, force: Boolean = false)

    fun onViewCreated()
    fun onViewResumed()
    fun onViewPaused()
    fun onViewDestroyed()
    fun onCleared()
}
