/*
 * Runs GetLocalEpisodeQuickAccessItemUseCase against a ContentServer serving the default
 * catalogue, with a real session repository from the application context. setUp wires the
 * repository and a configuration fetched once from the server into the use case, and routes Rx io
 * work through a trampoline. Each test reads the result for series s1 with blockingGet. The tests
 * check which action comes out (first episode or resume), its title, and which request the server
 * logged.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.domain.StaticEndpointRepositoryImpl
import com.quadafen.playplex.domain.contentRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.session.VideoSessionModule
import com.quadafen.playplex.session.VideoSessionRepositoryImpl
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import com.quadafen.util.OperationResult
import com.quadafen.playplex.main.model.title
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetFirstEpisodeByOriginalAirDateUseCase
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetLocalEpisodeQuickAccessItemUseCase
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.content.ContentServer
import java.nio.file.Paths

/** The series quick-access action (play first / resume / watch next) over the content stand-in. */
@RunWith(RobolectricTestRunner::class)
class EpisodeQuickAccessTest {

    private lateinit var server: ContentServer
    private lateinit var repository: StaticEndpointRepositoryImpl
    private lateinit var sessions: VideoSessionRepositoryImpl
    private lateinit var useCase: GetLocalEpisodeQuickAccessItemUseCase
    private val series = SeriesItem(id = "s1", mgid = "series:s1")
    /**
     * A getter rather than a stored value, because server is only assigned in setUp; reading it at
     * construction would hit the uninitialised lateinit.
     */
    private val longformUrl get() = server.baseUrl() + "/series/s1/episodes"

    @Before
    fun setUp() {
        // Rx io work runs on the calling thread, so blockingGet finishes without a real background
        // thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
        repository = contentRepository(server.baseUrl())
        // The configuration is fetched once, blocking. It is handed to the use case through a
        // holder that returns that same object on every get.
        val configuration = repository.getConfiguration(server.baseUrl() + "/config").blockingFirst()
        sessions = VideoSessionRepositoryImpl(VideoSessionModule.provideSessionDao(ApplicationProvider.getApplicationContext()))
        useCase = GetLocalEpisodeQuickAccessItemUseCase(
            GetFirstEpisodeByOriginalAirDateUseCase(repository), sessions, repository,
            object : ReferenceHolder<AppConfiguration> { override fun get() = configuration }
        )
    }

    @After
    fun tearDown() {
        server.close()
        // Resets the scheduler hook so later tests get the normal io scheduler again.
        RxJavaPlugins.reset()
    }

    /**
     * A result that is not Success makes the cast throw, failing the test with a
     * ClassCastException.
     */
    private fun quickAccess(): QuickAccessItemData =
        (useCase.execute(series, longformUrl).blockingGet() as OperationResult.Success).data

    @Test
    fun `a series never watched offers its first aired episode`() {
        val data = quickAccess()

        // With no saved session, the origin is FIRST_EPISODE.
        assertEquals(ContinueWatchingType.FIRST_EPISODE, data.origin)
        assertEquals("The First Fold", data.model.title)
        // The first episode is looked up on the series' episode feed, ordered by originalAirDate,
        // with a page size of 1.
        assertTrue(server.requests().any { it.startsWith("GET /series/s1/episodes?orderBy=originalAirDate&pageSize=1") })
    }

    @Test
    fun `a series watched part-way resumes its episode, fetched from the property feed by mgid`() {
        // The player stores an episode's session under its series' id.
        sessions.saveSession(SessionModel("s1", "episode:s1e2", SessionType.EPISODE, playheadPosition = 60_000, videoLength = 600_000))

        // A session at 60,000 of 600,000 counts as part-way, 10 percent in.
        val data = quickAccess()

        assertEquals(ContinueWatchingType.RESUME, data.origin)
        assertEquals("Rainy Day Race", data.model.title)
        // The resumed episode is loaded by the session's mgid from the items endpoint.
        assertTrue(server.requests().any { it.startsWith("GET /items/episode:s1e2") })
    }
}
