/*
 * Checks LocalPlayheadSaver through a session database built from Robolectric's application
 * context. The saver reads the session and playhead from PlayingAt, converts the session, and
 * stores it through StoreSessionForConfigUseCase. GetLastPlayingPositionInfoUseCase then reads the
 * resume position back from the same repository. playing must be called before each save so that
 * the saver sees the intended mgid and position. The tests cover a normal resume, a position past
 * the end, a short clip, and a save for a video other than the one playing.
 */
package com.sybenia.android.neutron.player.internal.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.session.VideoSessionModule
import com.quadafen.playplex.session.VideoSessionRepositoryImpl
import com.quadafen.playplex.session.database.SessionModel
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.player.mediator.Player
import com.ralleria.android.neutron.player.playhead.session.VMNContentSessionConverter
import com.ralleria.android.neutron.player.ui.VideoPlayerView
import com.ralleria.android.neutron.player.usecases.GetLastPlayingPositionInfoUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LocalPlayheadSaverTest {

    /**
     * The repository used for writing is also the one the assertions read from, so every stored
     * session is visible to them.
     */
    private val sessions = VideoSessionRepositoryImpl(VideoSessionModule.provideSessionDao(ApplicationProvider.getApplicationContext()))
    private val player = PlayingAt()
    private val saver = LocalPlayheadSaver(player, StoreSessionForConfigUseCase(sessions), VMNContentSessionConverter())
    private val lastPosition = GetLastPlayingPositionInfoUseCase(sessions)
    /**
     * A ten-minute episode: 600_000 ms.
     */
    private val episode = VideoItem.NONE.copy(mgid = "episode:e1", seriesMgid = "series:s1", type = EntityType.EPISODE, durationInMillis = 600_000)

    @Test
    fun `the playhead of the video playing is kept and the next start resumes there`() {
        // 125_000 ms, just over two minutes in, well inside the 600_000 ms duration.
        player.playing("episode:e1", 125_000)

        saver.saveCurrentSessionIfPossible(episode).blockingAwait()

        // The resume position read back equals the playhead the player reported.
        assertEquals(125_000L, lastPosition.execute(episode).blockingGet().timeInMs)
        val stored = sessions.getSessionForMgId("episode:e1") as SessionModel
        // The stored session's text holds the position in milliseconds under positionMillis.
        assertTrue(stored.contentSession!!.contains("\"positionMillis\":125000"))
    }

    @Test
    fun `a video played past its end starts over, and short videos or another video's session are not kept`() {
        // 900_000 ms is past the 600_000 ms duration, so the session is expected to be marked
        // watched and the resume position to come back as 0.
        player.playing("episode:e1", 900_000)
        saver.saveCurrentSessionIfPossible(episode).blockingAwait()
        assertTrue((sessions.getSessionForMgId("episode:e1") as SessionModel).isWatched)
        assertEquals(0L, lastPosition.execute(episode).blockingGet().timeInMs)

        // A 20 s clip played to 10 s is expected to leave no session.
        val clip = episode.copy(mgid = "video:c1", type = EntityType.CLIP, durationInMillis = 20_000)
        player.playing("video:c1", 10_000)
        saver.saveCurrentSessionIfPossible(clip).blockingAwait()
        // The player still holds video:c1's session, so saving for episode:e2 must not store
        // anything under that id.
        val other = episode.copy(mgid = "episode:e2")
        saver.saveCurrentSessionIfPossible(other).blockingAwait()
        // as? gives null for a null result or a result that is not a SessionModel, so either
        // counts as not stored.
        assertNull(sessions.getSessionForMgId("video:c1") as? SessionModel)
        assertNull(sessions.getSessionForMgId("episode:e2") as? SessionModel)
    }

    /** The player as the saver reads it: the session it plays and its playhead. */
    private class PlayingAt : Player {
        /**
         * Both values are set together by playing and stay null until it is first called.
         */
        override var capturedContentSession: VMNContentSession? = null
        override var currentPositionMillis: Long? = null
        /**
         * Fixed answers: no remaining time, nothing watched, captions off.
         */
        override val remainingTimeMillis: Long? = null
        override val totalTimeWatchedMillis = 0L
        override val captionsAvailable: LiveData<Boolean> = MutableLiveData(false)

        fun playing(mgid: String, positionMillis: Long) {
            currentPositionMillis = positionMillis
            // The session's position is the same absolute millisecond value as
            // currentPositionMillis, so both sources give the same playhead.
            capturedContentSession = VMNContentSession.Builder(VMNVideoItem(mgid = mgid), "app", "brand", "US", "", false)
                .position(PlayheadPosition.absolutePosition(positionMillis, TimeUnit.MILLISECONDS))
                .build()
        }

        /**
         * The remaining overrides do nothing, reporting no ad playing and a view that is set up.
         */
        override fun isAdPlaying(): LiveData<Boolean> = MutableLiveData(false)
        override fun isViewSetUp() = true
        override fun init(videoPlayerView: VideoPlayerView, restored: Boolean) = Unit
        override fun play(videoItem: VideoItem, contentSession: VMNContentSession) = Unit
        override fun setPlayWhenReady(playWhenReady: Boolean) = Unit
        override fun reloadSession(playWhenReady: Boolean) = Unit
        override fun forwardStepOnCurrentVideo() = Unit
        override fun rewindStepOnCurrentVideo() = Unit
        override fun handleFocus(hasFocus: Boolean, force: Boolean) = Unit
        override fun onViewCreated() = Unit
        override fun onViewResumed() = Unit
        override fun onViewPaused() = Unit
        override fun onViewDestroyed() = Unit
        override fun onCleared() = Unit
    }
}
