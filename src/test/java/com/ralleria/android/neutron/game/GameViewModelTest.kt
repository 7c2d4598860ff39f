/*
 * Builds the game screen's view model over fakes that record shown errors, play attempts,
 * heartbeat calls and the nav id. RxJava's computation scheduler is replaced by a TestScheduler,
 * so the one-minute load timeout runs only when a test advances it. Each check reads the model's
 * live values after `elapse` steps that virtual clock and drains the main looper. The first test
 * covers a load finished in time, followed by back. The second covers error texts, a null error
 * and a load that never finishes.
 */
package com.ralleria.android.neutron.game

import android.os.Looper
import com.ralleria.android.neutron.bento.GameAnalyticsDataProvider
import com.ralleria.android.neutron.commons.reporting.HeartbeatTracker
import com.ralleria.android.neutron.game.integrationapi.GameErrorMessageMapper
import com.ralleria.android.neutron.game.internal.domain.GameViewModel
import com.ralleria.android.neutron.game.internal.model.GameScreenConfig
import com.ralleria.android.neutron.game.internal.provider.GameCookieProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.game.error.Error
import com.ralleria.android.neutron.modulesapi.game.error.GameErrorDelegate
import com.ralleria.android.neutron.modulesapi.game.model.GameAttemptDelegate
import com.ralleria.android.neutron.modulesapi.game.model.GameItem
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.pageinfo.HomePageInfo
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The game screen's view model: the load, its one-minute timeout, the errors and the back button. */
@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {

    private val game = GameItem("Cat Jump", "g1", "mgid:game:g1", "jump", "http://127.0.0.1/games/g1", "Cats", "c1")
    private val shown = mutableListOf<Error>()
    private val attempts = mutableListOf<GameItem>()
    private val heartbeats = mutableListOf<String>()
    /**
     * Keeps only the last id set, so the back test can read the "Home:Back Button" value the model
     * writes through it.
     */
    private val navIds = object : NavIdParamUpdater {
        private var id: String? = null
        override fun getNavId() = id
        override fun setNavId(navId: String?) { id = navId }
    }
    /**
     * Virtual clock: work scheduled on it stays pending until `elapse` advances it.
     */
    private val timer = TestScheduler()

    private fun viewModel(): GameViewModel {
        // Installed before construction so the timeout the constructor starts lands on this
        // scheduler; a second model in the same test shares the same clock.
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        // Seeds home as the last reported page; the back test expects the nav id to begin with
        // "Home".
        val pages = ReportValueTrackingManager<PageInfo>().apply { setLastReportValue(HomePageInfo()) }
        return GameViewModel(
            GameScreenConfig(game),
            object : GameErrorMessageMapper {
                // Only critical errors get a mapped title; for silent and loading errors this
                // returns null, and the test expects the model's own "SILENT error" and "LOADING
                // error" titles.
                override fun mapToErrorTitle(error: Error) = if (error.type == Error.Type.CRITICAL) "Oops" else null
                // With no mapped description the test expects the exception's message ("bridge
                // gone"), or an empty text when the exception has none.
                override fun mapToErrorDescription(error: Error): String? = null
            },
            object : GameErrorDelegate { override fun onErrorShowed(error: Error) { shown += error } },
            object : GameAttemptDelegate { override fun onAttemptedToPlay(gameItem: GameItem) { attempts += gameItem } },
            object : HeartbeatTracker<GameItem> {
                // Each call is recorded as a short string, so one list equality checks both the
                // calls and their order.
                override fun startHeartbeatsReporting(item: GameItem) { heartbeats += "start ${item.id}" }
                override fun stopHeartbeatReporting() { heartbeats += "stop" }
                override fun onWindowForegrounded() { heartbeats += "fg" }
                override fun onWindowBackgrounded() { heartbeats += "bg" }
            },
            object : GameCookieProvider { override fun getCookie(url: String) = "session=1" },
            object : GameAnalyticsDataProvider { override fun obtainMilestoneAnalyticsData(gameItem: GameItem) = mapOf("gameId" to gameItem.id) },
            navIds,
            pages
        )
    }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    /**
     * Advances the virtual clock, then drains the main looper so anything the timeout posted there
     * has run before the asserts read the live values.
     */
    private fun elapse(seconds: Long) {
        timer.advanceTimeBy(seconds, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a game that loads in time plays with heartbeats, and back stops them`() {
        val model = viewModel()
        assertEquals("http://127.0.0.1/games/g1", model.gameData.value!!.url)
        assertEquals("session=1", model.gameData.value!!.cookie)
        // Constructing the model alone records one play attempt for the configured game.
        assertEquals(listOf(game), attempts)

        model.onGameLoadingFinished()
        // The load finished before 61 virtual seconds passed, so the timeout must leave the loader
        // hidden and show no error.
        elapse(61)
        assertFalse(model.loaderVisible.value)
        assertFalse(model.errorContainerVisible.value)
        assertTrue(shown.isEmpty())

        model.onBackButtonClicked()
        // Exactly one start for the game and one stop on back, in that order.
        assertEquals(listOf("start g1", "stop"), heartbeats)
        assertEquals("Home:Back Button", navIds.navId)
    }

    @Test
    fun `errors show their texts, a null error is ignored and a game not loaded in a minute shows the loading error`() {
        val model = viewModel()
        // A null throwable is dropped: nothing reaches the error delegate.
        model.onCriticalError(null)
        assertTrue(shown.isEmpty())

        model.onCriticalError(IllegalStateException("bridge gone"))
        assertEquals("Oops", model.errorTitle.value)
        assertEquals("bridge gone", model.errorDescription.value)
        assertTrue(model.errorContainerVisible.value)

        // A silent error with no message replaces the critical error's title and description.
        model.onSilentError(RuntimeException())
        assertEquals("SILENT error", model.errorTitle.value)
        assertEquals("", model.errorDescription.value)

        // A fresh model whose timeout counts from its own construction, while the first model
        // already holds an error.
        val late = viewModel()
        // At 59 seconds the minute has not passed, so the loader still shows; the 60th second
        // trips the timeout.
        elapse(59)
        assertTrue(late.loaderVisible.value)
        elapse(1)
        assertFalse(late.loaderVisible.value)
        assertEquals("LOADING error", late.errorTitle.value)
        // The delegate heard each shown error once, in order, across both models.
        assertEquals(listOf(Error.Type.CRITICAL, Error.Type.SILENT, Error.Type.LOADING), shown.map { it.type })
    }
}
