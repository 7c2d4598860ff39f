/*
 * Stores video sessions through the store use case into a Robolectric-run session database, then
 * reads them back through the repository and the video session use cases. Each test builds its
 * repository over the DAO from the session module. The save helper writes every session under
 * series-1 with a 120 000 ms duration, so lookups differ only by mgid, position, next item and
 * type.
 */
package com.quadafen.playplex.session

import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.domain.model.ContentInfo
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.VideoSessionInfo
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionModelNotFound
import com.quadafen.playplex.session.database.SessionType
import com.quadafen.util.OperationResult
import com.ralleria.android.neutron.domain.usecase.internal.GetVideoSessionUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.ObserveVideoSessionUseCaseImpl
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.VideoSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoSessionTest {

    private lateinit var repository: VideoSessionRepositoryImpl
    private lateinit var store: StoreSessionUseCase

    @Before
    fun setUp() {
        repository = VideoSessionRepositoryImpl(VideoSessionModule.provideSessionDao(ApplicationProvider.getApplicationContext()))
        store = StoreSessionUseCase(repository)
    }

    /**
     * Position is passed both as the session position and as the last field of the session info;
     * type defaults to episode and next to none.
     */
    private fun save(mgid: String, position: Long, next: ContentInfo = ContentInfo.NONE, type: SessionType? = SessionType.EPISODE) {
        store.execute("series-1", VideoSessionInfo(position, ContentInfo(mgid, 120_000, type), next, position)).blockingAwait()
        Thread.sleep(2) // sessions are ordered by the time they were saved
    }

    @Test
    fun `a session the player stores is read back and observed by the video session use cases`() {
        val movie = SeriesItem(mgid = "movie-1", entityType = EntityType.MOVIE)
        // Subscribing before any save makes the first observed value NotStarted.
        val observed = ObserveVideoSessionUseCaseImpl(repository).execute(movie).test()
        save("movie-1", 45_000)

        val result = GetVideoSessionUseCaseImpl(repository).execute(movie).blockingGet()
        // From 45 000 of 120 000 ms, 75 000 ms remain and 45 000 / 120 000 is 37.5 percent, which
        // this use case reports as 37 with position 0.
        assertEquals(VideoSession.InProgress(0, 37, 75_000), (result as OperationResult.Success).data)

        save("movie-1", 120_000)
        // The observer reports the same save with position 45 000 and 38 percent, and a save at
        // the full 120 000 ms turns the session into Watched.
        observed.assertValues(VideoSession.NotStarted, VideoSession.InProgress(45_000, 38, 75_000), VideoSession.Watched)
        // Only movies are looked up.
        GetVideoSessionUseCaseImpl(repository).execute(SeriesItem(mgid = "movie-1")).test().assertNoValues().assertComplete()
    }

    @Test
    fun `lookups keep to their rules and deleted sessions are gone`() {
        save("ep-1", 30_000)
        save("ep-2", 10_000, next = ContentInfo("ep-3", 120_000, SessionType.EPISODE))
        save("ep-0", 0)
        save("clip-1", 5_000, type = null)

        val rule = VideoSessionFilterRules.SessionInProgressRule
        // ep-0 sits at position 0 and clip-1 has no episode type, so neither is picked. The flag
        // alone moves the answer from ep-2, the last in-progress episode saved, to ep-1.
        assertEquals("ep-2", repository.getMostRecentSessionForSeries("series-1", SessionType.EPISODE, true, rule)?.mgid)
        assertEquals("ep-1", repository.getMostRecentSessionForSeries("series-1", SessionType.EPISODE, false, rule)?.mgid)
        // A session saved with a null type reads back as CLIP.
        assertEquals(SessionType.CLIP, (repository.getSessionForMgId("clip-1") as SessionModel).type)
        assertNull(repository.getSessionForMovieByMgid("ep-0", rule))

        repository.deleteSessionEntries(listOf(repository.getSessionForMgId("ep-1") as SessionModel))
        // A missing session is reported as the SessionModelNotFound object, not as null.
        assertEquals(SessionModelNotFound, repository.getSessionForMgId("ep-1"))
    }
}
