/*
 * Defines the TV video player contract, which also observes a lifecycle, reports the playhead
 * position and handles play and pause. init takes the player container as a WeakReference, so
 * holding it does not keep the view alive. initVideo supplies the item and its start position.
 */
package com.ralleria.playplex.tv.modulesapi.videoplayer

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import com.ralleria.android.neutron.modulesapi.player.PlayPauseController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.quadafen.android.player.model.VMNContentSession
import java.lang.ref.WeakReference

interface TvPlayer : DefaultLifecycleObserver, PlayheadPositionProvider, PlayPauseController {

    fun init(playerContainer: WeakReference<View>)

    fun initVideo(videoItem: VideoItem, playheadPosition: Long)

    fun reload()

    fun showAllControls()

    val totalTimeWatched: Long

    fun togglePlayPause()

    fun destroy()

    val currentContentMgid: String?

    val capturedContentSession: VMNContentSession?
}
