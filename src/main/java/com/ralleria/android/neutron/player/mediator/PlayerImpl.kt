/*
 * Builds one video player and drives it. init must run before the other calls do anything, since
 * play, the lifecycle calls and the seeks all return quietly while videoPlayer is null. init
 * reuses a player that already exists, so a recreated screen only hands over its new container.
 * onViewDestroyed drops the view but keeps the player and its session. onCleared detaches the
 * delegates, closes the player and the context wrapper, and clears the state, so a later init
 * builds a fresh player. videoPlayer, playerView and currentSession are the state these calls
 * share.
 */
package com.ralleria.android.neutron.player.mediator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker
import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.player.ui.VideoPlayerView
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper
import com.quadafen.android.neutron.player.commons.internal.ads.LastAdStartTimeProviderImpl
import com.quadafen.android.neutron.player.commons.internal.closingcredits.ClosingCreditsInfoProviderImpl
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.tracks.Track
import com.quadafen.functional.Consumer
import com.quadafen.functional.Optional
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The player screen's player. It builds one video player from the screen's player context, shows it
 * in the screen's container, loads the sessions it is given (their item is the one a media token is
 * asked for) and passes the screen's lifecycle on to
 * it; the app's delegates (event bus, ads, time watched, last ad start, closing credits, error
 * trackers) follow its events. It lives
 * as long as the screen's retained graph, so a recreated screen gets the same player back.
 */
@ActivityRetainedScoped
class PlayerImpl @Inject constructor(
    private val contextWrapper: PlayerContextWrapper,
    private val videoPlayerWrapper: VMNVideoPlayerWrapper,
    private val playerFlavorConfig: PlayerFlavorConfig,
    private val timeTrackerDelegate: TimeTrackerDelegate,
    private val playerAdsDelegate: PlayerAdsDelegate,
    private val mediaTokenContentHolder: MediaTokenContentHolder,
    videoPlayerEventHandler: VideoPlayerEventHandler,
    lastAdStartTimeProvider: LastAdStartTimeProviderImpl,
    closingCreditsInfo: ClosingCreditsInfoProviderImpl,
    errorStateTrackers: Set<@JvmSuppressWildcards ErrorStateTracker>
) : Player {

    /** The video player, once [init] has built it. */
    var videoPlayer: VMNVideoPlayer? = null
        /**
         * Only setUpPlayer sets this and only onCleared clears it, so outside code sees null until
         * init has run.
         */
        private set

    /**
     * Built once per instance, so a player rebuilt after onCleared gets these same delegate
     * objects. setUpPlayer registers this list and onCleared unregisters the same list, keeping
     * the two in pairs.
     */
    private val delegates: List<VMNPlayerDelegate> =
        listOf<VMNPlayerDelegate>(videoPlayerEventHandler, timeTrackerDelegate, playerAdsDelegate, lastAdStartTimeProvider, closingCreditsInfo) +
            errorStateTrackers
    /**
     * Set by init and cleared by onViewDestroyed; handleFocus reattaches to it and isViewSetUp
     * reports it.
     */
    private var playerView: VideoPlayerView? = null
    /**
     * The session last given to play; capturedContentSession builds on it.
     */
    private var currentSession: VMNContentSession? = null

    /**
     * Starts false until the tracks callback in setUpPlayer posts a value; postValue lets that
     * callback run off the main thread.
     */
    override val captionsAvailable = MutableLiveData(false)

    /**
     * Without a playhead the stored session comes back unchanged; otherwise a copy carries the
     * live position.
     */
    override val capturedContentSession: VMNContentSession?
        get() = currentSession?.let { session ->
            val position = currentPositionMillis ?: return@let session
            // At 90000 ms the copy resumes at 90000 with playbackResumed true; at 0 ms it starts
            // at 0 with playbackResumed false.
            VMNContentSession.Builder(
                session.videoItem, session.appName, session.brandName, session.countryCode, session.testGroup, session.isDev
            )
                .position(PlayheadPosition.absolutePosition(position, TimeUnit.MILLISECONDS))
                .playbackResumed(position > 0)
                .authRequired(session.isAuthRequired)
                .build()
        }

    override val totalTimeWatchedMillis: Long get() = timeTrackerDelegate.totalTimeWatched

    /**
     * Null until a player exists, so callers can tell "no playhead" apart from position 0.
     */
    override val currentPositionMillis: Long?
        get() = videoPlayer?.let { videoPlayerWrapper.currentPlayheadPositionMs }

    /**
     * Duration 600000 and position 590000 give 10000; a position past the duration gives 0, not a
     * negative number.
     */
    override val remainingTimeMillis: Long?
        get() = currentPositionMillis?.let { (videoPlayerWrapper.duration - it).coerceAtLeast(0) }

    override fun isAdPlaying(): LiveData<Boolean> = playerAdsDelegate.isAdPlaying

    override fun isViewSetUp(): Boolean = playerView != null

    override fun init(videoPlayerView: VideoPlayerView, restored: Boolean) {
        playerView = videoPlayerView
        // The player is built only when none exists, so a screen recreated within the retained
        // graph keeps its playback.
        val player = videoPlayer ?: contextWrapper.buildNewPlayer().also(::setUpPlayer)
        // Attached on every init, so the new screen's container takes over the picture.
        player.setView(Optional.of(videoPlayerView.container))
    }

    override fun play(videoItem: VideoItem, contentSession: VMNContentSession) {
        // Before init this returns without recording the session or touching the token holder.
        val player = videoPlayer ?: return
        currentSession = contentSession
        // Set before loadSession, so the item is already in the holder when the session loads.
        mediaTokenContentHolder.setContent(videoItem)
        // Called before the load, so the tracker hears of it first.
        timeTrackerDelegate.willLoadVideo()
        player.loadSession(contentSession)
        player.setPlayWhenReady(true)
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        videoPlayer?.setPlayWhenReady(playWhenReady)
    }

    override fun reloadSession(playWhenReady: Boolean) {
        videoPlayer?.run {
            // The reload itself does not start playback; the caller's choice is applied right
            // after.
            reloadSession(false)
            setPlayWhenReady(playWhenReady)
        }
    }

    /**
     * A leap of 10 seconds steps forward 10000 ms.
     */
    override fun forwardStepOnCurrentVideo() = stepBy(TimeUnit.SECONDS.toMillis(playerFlavorConfig.ffRwTimeLeapInSeconds))

    override fun rewindStepOnCurrentVideo() = stepBy(-TimeUnit.SECONDS.toMillis(playerFlavorConfig.ffRwTimeLeapInSeconds))

    /** With focus back (or when [force]d, as in picture-in-picture) the video shows in the screen's container again. */
    override fun handleFocus(hasFocus: Boolean, force: Boolean) {
        if (hasFocus || force) {
            // After onViewDestroyed there is no view, so nothing is attached.
            playerView?.let { videoPlayer?.setView(Optional.of(it.container)) }
        }
    }

    /** The player is built by [init], which the screen calls while it is created. */
    override fun onViewCreated() = Unit

    override fun onViewResumed() {
        videoPlayer?.onForeground()
    }

    override fun onViewPaused() {
        videoPlayer?.onBackground()
    }

    override fun onViewDestroyed() {
        // The player and its session stay alive; only the surface goes, and the next init
        // reattaches one.
        videoPlayer?.setView(Optional.empty())
        playerView = null
    }

    override fun onCleared() {
        videoPlayer?.let { player ->
            delegates.forEach(player::unregisterDelegate)
            player.close()
        }
        // Clearing these lets a later init build a fresh player instead of reusing the closed one.
        videoPlayer = null
        currentSession = null
        contextWrapper.close()
    }

    private fun setUpPlayer(player: VMNVideoPlayer) {
        // Stored first, so currentPositionMillis works as soon as the delegates start receiving
        // events.
        videoPlayer = player
        videoPlayerWrapper.init(player)
        delegates.forEach(player::registerDelegate)
        // Captions count as available when some TEXT track has a role other than OFF. A lone OFF
        // track or no TEXT entry at all gives false.
        player.tracksController.notifyChanges(Consumer { tracks ->
            captionsAvailable.postValue(tracks[Track.Type.TEXT].orEmpty().any { it.role != Track.Role.OFF })
        })
    }

    private fun stepBy(millis: Long) {
        val player = videoPlayer ?: return
        val position = currentPositionMillis ?: return
        // A duration of 0 or less is treated as unknown, and then only the start bounds the seek.
        val end = videoPlayerWrapper.duration.takeIf { it > 0 } ?: Long.MAX_VALUE
        // Position 5000 stepped back by 10000 lands at 0; position 55000 with duration 60000
        // stepped forward by 10000 lands at 60000.
        player.position = PlayheadPosition.absolutePosition((position + millis).coerceIn(0, end), TimeUnit.MILLISECONDS)
    }
}
