/*
 * Drives the app from splash to home, details and the mobile player under Robolectric, with the TV
 * feature set, the content base URL pointed at a local ContentServer and the in-memory TvProvider
 * registered. It then runs the two scheduled Watch Next jobs by hand. The order matters: the
 * player must request the stream and be paused before UpdateWatchNextChannelService runs. That
 * job's row must exist before SyncNewWatchNextProgramsService runs. Screens are followed through
 * the intents the app starts, which launch turns into set-up activities.
 */
package com.quadafen.playplex.channels

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quadafen.playplex.channels.internal.services.SyncNewWatchNextProgramsService
import com.quadafen.playplex.channels.internal.services.UpdateWatchNextChannelService
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.detailsPlayButton
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.player.MobilePlayerActivity
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.io.File
import java.time.Duration

/**
 * On a TV device, the Watch Next row follows what is played: the player schedules its job when a
 * movie is paused, and that job puts the movie in the row at the paused position; the job that the
 * main screen scheduled at the start brings the row's titles up to date from the feed.
 */
@RunWith(RobolectricTestRunner::class)
class WatchNextJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val content = ContentServer(File(ContentServer.DEFAULT_CATALOGUE).toPath(), 0)
    /**
     * A getter, so the scheduler is looked up at each access.
     */
    private val jobs get() = app.getSystemService(JobScheduler::class.java)!!

    @After
    fun tearDown() {
        System.clearProperty("neutron.content.baseUrl")
        content.close()
    }

    @Test
    fun `a paused movie enters the Watch Next row through the player's job, and the start's job syncs its title`() {
        System.setProperty("neutron.content.baseUrl", content.baseUrl())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val tv = Robolectric.setupContentProvider(FeaturedChannelTest.TvProvider::class.java, "android.media.tv")
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The first activity the splash starts, whatever its class, is taken as home, and its
        // decor view is searched for the title.
        val home = launch<Activity>(started(null)).window.decorView
        // Waits until the home feed has loaded and shows the movie's title.
        awaitMain { find(home, "The Lighthouse Cat") != null }

        click(find(home, "The Lighthouse Cat")!!)
        val details = launch<DetailsActivity>(started(DetailsActivity::class.java))
        detailsPlayButton(details).performClick()
        // Creates the watchdog service and registers its binder, so that a bindService call for
        // that component receives it.
        val watchdog = Robolectric.buildService(PlayerWatchdogService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerWatchdogService::class.java), watchdog.onBind(null))
        val player = Robolectric.buildActivity(MobilePlayerActivity::class.java, started(MobilePlayerActivity::class.java)).setup()
        // Waits until the player has requested something under /streams/m1/, meaning it has begun
        // loading the movie.
        awaitMain { content.requests().any { it.startsWith("GET /streams/m1/") } }
        // Advances the main looper's clock by 30 seconds, which the position check below expects
        // to find as about 30 s of playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        player.pause()

        // false means the job finished without asking to be rescheduled.
        assertFalse(runJob<UpdateWatchNextChannelService>())
        fun column(name: String) = tv.query(Uri.parse("content://android.media.tv/watch_next_program"), null, null, null, null)
            .use { rows -> generateSequence { if (rows.moveToNext()) rows.getString(rows.getColumnIndex(name)) else null }.toList() }
        assertEquals(listOf("movie:m1"), column("internal_provider_id"))
        // The stored position, converted from milliseconds to seconds, must be within one second
        // of 30.
        assertEquals(30.0, column("last_playback_position_millis").single().toDouble() / 1000, 1.0)

        assertFalse(runJob<SyncNewWatchNextProgramsService>())
        // The sync job fills in the row's title from the feed.
        assertEquals(listOf("The Lighthouse Cat"), column("title"))
    }

    /** Runs the pending job of service [S] as the system would, until it finishes; gives whether it asked to be rescheduled. */
    private inline fun <reified S : JobService> runJob(): Boolean {
        // single fails unless exactly one pending job targets the service class.
        val job: JobInfo = jobs.allPendingJobs.single { it.service.className == S::class.java.name }
        val service = Robolectric.buildService(S::class.java).create().get()
        // Builds JobParameters by reflection through its 13-parameter constructor, passing the
        // job's id and extras and null, zero or false for everything else.
        val parameters = JobParameters::class.java.constructors.single { it.parameterCount == 13 }
            .newInstance(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null) as JobParameters
        // awaitMain then waits until the service calls jobFinished, which the shadow records
        // together with the reschedule flag.
        service.onStartJob(parameters)
        awaitMain { shadowOf(service).isJobFinished }
        return shadowOf(service).isRescheduleNeeded
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> launch(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The next screen of [type] (any, for null) that the app started, passing over others. */
    private fun started(type: Class<out Activity>?): Intent {
        // Pulls started intents off Robolectric's queue and drops those of other classes until one
        // matches. An empty queue breaks the inner loop so that awaitMain can poll again. The
        // error covers awaitMain returning without a match.
        var found: Intent? = null
        awaitMain {
            while (found == null) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                if (type == null || intent.component?.className == type.name) found = intent
            }
            found != null
        }
        return found ?: error("${type?.simpleName} not started")
    }

    private fun click(view: View) {
        // Walks up to the nearest clickable ancestor, because the matched text view itself may not
        // handle clicks; the cast throws if none is found.
        var clickable = view
        while (!clickable.isClickable) clickable = clickable.parent as View
        clickable.performClick()
    }

    private fun find(view: View, text: String): View? {
        // Hidden views and everything under them are skipped.
        if (view.visibility != View.VISIBLE) return null
        if ((view as? TextView)?.text?.toString() == text) return view
        // Searches depth-first, children in index order, and returns the first match.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
