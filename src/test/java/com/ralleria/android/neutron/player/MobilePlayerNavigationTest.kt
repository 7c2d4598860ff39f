package com.ralleria.android.neutron.player

import com.ralleria.android.neutron.appConfigurationHolder
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.detailsPlayButton
import com.ralleria.android.neutron.startToMainWithTermsAccepted
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.gson.JsonParser
import com.melvezo.android.player.ui.R as PlayerUiR
import com.quadafen.playplex.cast.R as CastR
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import com.quadafen.android.player.controls.R as ControlsR
import com.quadafen.playplex.domain.contentRepository
import com.quadafen.playplex.main.model.CoreModel
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemUseCase
import com.sybenia.android.neutron.player.commons.internal.PlayerContentImpl
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.details.navigation.DetailsActivityNavigatorFactoryImpl
import com.ralleria.android.neutron.player.internal.navigation.VideoNavigatorFactoryImpl
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import com.sybenia.neutron.android.player.pictureinpicture.PictureInPictureActions
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.adobe.AnalyticsServer
import standin.content.ContentServer
import standin.conviva.GatewayServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The video navigator opens the phone player for a catalogue episode, and the player screen, made by
 * the app's Hilt graph, starts its player, which loads the episode from the content stand-in's video
 * gateway; played from its series' details, an episode runs to its end under the up-next overlay
 * (switched on in the stand-in's configuration) and the next episode follows; a movie, which names
 * none, plays to its end and the screen closes (the player's ready reports its view to Mux). The
 * media controls pause, seek and resume the episode; leaving a playing movie shrinks it to
 * picture-in-picture, whose pause button pauses it. The tracks
 * control lists an episode's audio and caption tracks, and a caption track chosen there is kept; the
 * ad breaks stitched into an episode's stream show as ads in the controls. With a media-analytics
 * server named, the app's start loads the tracking profile and a movie's playback reaches the server;
 * with a Conviva gateway named, it reaches the gateway as a session. An episode is tracked under its title; after
 * "Watch credits" the next episode offers its up next again; the details' and the player's cast buttons start a session on the device
 * chosen; a failing video gateway shows the error slate.
 */
@RunWith(RobolectricTestRunner::class)
class MobilePlayerNavigationTest {

    private var server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val component get() = (app as GeneratedComponentManager<*>).generatedComponent()

    @Before
    fun setUp() {
        serve(upNextOverlay = true)
    }

    /** Points the app at [server], whose configuration switches the up-next overlay on or off. */
    private fun serve(upNextOverlay: Boolean) {
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        System.setProperty(ContentServer.UP_NEXT_OVERLAY_SETTING, upNextOverlay.toString())
        appConfigurationHolder(app).set(contentRepository(server.baseUrl()).getConfiguration(server.baseUrl() + "/config").blockingFirst())
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
        System.clearProperty(ContentServer.UP_NEXT_OVERLAY_SETTING)
    }

    @Test
    fun `the video navigator opens the player screen, whose player loads the episode from the video gateway`() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        VideoNavigatorFactoryImpl(videoItemCreator()).create(host).showVideo(item("s1e1"), false, false, null) {}

        startPlayer(shadowOf(host).nextStartedActivity)
        awaitMain { server.requests().any { it.startsWith("GET /video/s1e1") } }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /video/s1e1") })
    }

    @Test
    fun `an episode played from its series' details runs to its end under the up-next overlay, then the next episode plays`() {
        val player = playFromDetails("s1")
        awaitMain { server.requests().any { it.startsWith("GET /streams/s1e1/") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        // The episode names the next one, so the overlay counts down to the episode's end (22 min).
        val upNext = texts(player.window.decorView).single { it.text.startsWith("Next episode in") }
        assertTrue(upNext.text.toString(), upNext.isShown && upNext.text.toString().removePrefix("Next episode in ").toInt() in 1300..1320)
        assertTrue(server.requests().none { it.startsWith("GET /video/s1e2") })

        repeat(23) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
        awaitMain { server.requests().any { it.startsWith("GET /video/s1e2") } }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /video/s1e2") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("S1 E2 · Rainy Day Race", player.findViewById<TextView>(R.id.subtitle)!!.text.toString())
    }

    @Test
    fun `after "Watch credits" on an episode, the next episode offers its up next again`() {
        val player = playFromDetails("s1")
        awaitMain { server.requests().any { it.startsWith("GET /streams/s1e1/") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        texts(player.window.decorView).single { it.text == "Watch credits" && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(player.window.decorView).none { it.text.startsWith("Next episode in") && it.isShown })

        repeat(23) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
        awaitMain { server.requests().any { it.startsWith("GET /video/s1e2") } }
        // The second episode (21.5 min) names the next season's first: its overlay counts down again.
        fun upNext() = texts(player.window.decorView).singleOrNull { it.text.startsWith("Next episode in") && it.isShown }
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            upNext()?.text?.toString()?.removePrefix("Next episode in ")?.toInt() in 1270..1290
        }
        assertTrue(texts(player.window.decorView).map { it.text }.toString(), upNext()?.text?.toString()?.removePrefix("Next episode in ")?.toInt() in 1270..1290)
    }

    @Test
    fun `the next item asked for while it still loads becomes the current item once loaded`() {
        val first = item("s1e1").toVideoItem(videoItemCreator())
        val next = item("s1e2").toVideoItem(videoItemCreator())
        val collection = SingleSubject.create<List<VideoItem>>()
        val content = PlayerContentImpl(
            object : UpNextUseCase { override fun execute(videoItem: VideoItem) = Maybe.empty<CoreModel>() },
            videoItemCreator(),
            object : InitialVideoItemProvider {
                override val initialVideoItem: Single<VideoItem> = Single.just(first)
                override val editorialCollectionList: Single<List<VideoItem>> = collection
                override val isEditorialCollection = true
            },
            object : PropertyFeedVideoItemUseCase { override fun execute(videoItem: VideoItem) = Single.just(videoItem) }
        )
        awaitMain { content.getCurrentVideoItem() == first }

        // The up-next overlay's "Next" while the collection still loads: the item plays once it is there.
        content.loadNextItem(fromUser = true).subscribe()
        collection.onSuccess(listOf(first, next))
        awaitMain { content.getCurrentVideoItem() == next }
        assertEquals(next.mgid, content.getCurrentVideoItem()?.mgid)
    }

    @Test
    fun `a movie played from its details runs to its end with no up next and the player screen closes, its view reported to Mux`() {
        val muxViews = MuxStatsExoPlayer.views().size
        val player = playFromDetails("m1")
        awaitMain { server.requests().any { it.startsWith("GET /streams/m1/") } }

        // Playback starts once the stream's tracks are read, off the main thread: the clock runs past the 80 minutes.
        repeat(85) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
        awaitMain { player.isFinishing }
        assertTrue(player.isFinishing)
        assertTrue(texts(player.window.decorView).none { it.text.startsWith("Next") && it.isShown })
        // The player's ready reached Mux as a view of the movie.
        val mux = MuxStatsExoPlayer.views().drop(muxViews).single()
        assertEquals(listOf("movie:m1", "The Lighthouse Cat", 4_800_000L, "on-demand", server.baseUrl() + "/streams/m1/master.m3u8"),
            mux.video.run { listOf(videoId, videoTitle, videoDuration, videoStreamType, videoSourceUrl) })
        assertEquals(listOf("Playplex-UVPNPlayer", "viewstart"), listOf(mux.player.playerName) + mux.events)
    }

    @Test
    fun `the play-pause control pauses and resumes the episode, and the seek bar moves its playhead`() {
        val player = playFromDetails("s1")
        awaitMain { server.requests().any { it.startsWith("GET /streams/s1e1/") } }
        val remaining = player.findViewById<TextView>(R.id.controls_remaining_time)!!
        val playPause = player.findViewById<View>(R.id.controls_play_pause)!!
        val started = awaitPlayhead(remaining, 1320.0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(started - 30, seconds(remaining), 1.0)

        // Paused, the playhead holds.
        playPause.performClick()
        val paused = remaining.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(paused, remaining.text.toString())

        // Dragged to the middle of the 22 minutes and resumed, it plays on from there.
        val bar = player.findViewById<SeekBar>(R.id.controls_progress_bar)!!
        bar.progress = bar.max / 2
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        playPause.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(600.0, seconds(remaining), 1.0)
    }

    @Test
    fun `leaving the playing movie shrinks it to picture-in-picture, whose pause button pauses it`() {
        val player = playFromDetails("m1")
        awaitMain { server.requests().any { it.startsWith("GET /streams/m1/") } }
        val remaining = player.findViewById<TextView>(R.id.controls_remaining_time)!!
        val started = awaitPlayhead(remaining, 4800.0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))

        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(player)
        assertTrue(player.isInPictureInPictureMode)
        player.onPictureInPictureModeChanged(true, player.resources.configuration)

        player.getPictureInPictureActionsUseCase.execute(player, PictureInPictureActions.PAUSE).single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // Paused from the window, the 80-minute movie holds at half a minute in.
        assertEquals(started - 30, seconds(remaining), 1.0)
    }

    @Test
    fun `the tracks control lists the episode's audio and caption tracks, and a chosen caption track is kept for the next playback`() {
        // A catalogue that switches on the UVP player's controls, which offer track selection; no up-next
        // overlay, which turns the controls off.
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.addProperty("uvpPlayerEnabled", true)
        server.close()
        server = ContentServer(File.createTempFile("uvp-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }.toPath(), 0)
        serve(upNextOverlay = false)
        val player = playFromDetails("s1")
        val popup = openTracks(player, 1)
        assertEquals(listOf("English", "Spanish", "English - Audio description"), rows(popup, ControlsR.id.audio_tracks).map { it.text.toString() })
        assertEquals(listOf("Off", "English", "Spanish"), rows(popup, ControlsR.id.subtitle_tracks).map { it.text.toString() })
        // The device's language picks the audio; captions start off.
        assertEquals(listOf("English", "Off"), chosen(popup))

        (rows(popup, ControlsR.id.subtitle_tracks)[2].parent as View).performClick()
        popup.findViewById<View>(ControlsR.id.dismiss)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, ViewModelProvider(player)[MobilePlayerViewModel::class.java].areSubtitlesEnabled.value)
        player.finish()

        assertEquals(listOf("English", "Spanish"), chosen(openTracks(playFromDetails("s1"), 2)))
    }

    @Test
    fun `an episode with stitched ad breaks shows each break's ads in the controls, then its content`() {
        val player = playFromDetails("s2")
        val adCount = player.findViewById<TextView>(ControlsR.id.controls_ad_count)!!
        awaitMain { adCount.isShown }
        assertEquals("1/2", adCount.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals("2/2", adCount.text.toString())

        // After the pre-roll's 30 seconds the content plays from its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(!adCount.isShown)
        assertEquals(658.0, seconds(player.findViewById(R.id.controls_remaining_time)!!), 2.0)

        // The mid-roll at five minutes of content.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300))
        assertTrue(adCount.isShown)
        assertEquals("1/2", adCount.text.toString())
    }

    @Test
    fun `from the app's start, a movie played to its end is reported to the media-analytics server`() {
        AnalyticsServer(0).use { analytics ->
            playMovieTracked(ContentServer.MEDIA_TRACKING_SERVER_SETTING, analytics.serverName(),
                tracked = { analytics.mediaSessions().values.any { it.size > 1 } },
                ended = { analytics.mediaSessions().values.any { it.last()["eventType"].asString == "sessionComplete" } })

            val session = analytics.mediaSessions().values.single()
            val start = session.first().getAsJsonObject("params")
            assertEquals("The Lighthouse Cat", start["media.name"].asString)
            assertEquals("neutron-media", start["analytics.reportSuite"].asString)
            val events = session.drop(1).map { it["eventType"].asString }
            assertEquals(session.toString(), listOf("play", "sessionComplete"), events.filter { it != "ping" })
            assertTrue(events.toString(), events.count { it == "ping" } > 200)
            assertEquals(4800, session.last().getAsJsonObject("playerTime")["playhead"].asInt)
        }
    }

    @Test
    fun `from the app's start, a movie played from its details reaches the Conviva gateway as a session that plays and ends`() {
        GatewayServer(0, "neutron-standin-customer").use { gateway ->
            playMovieTracked(ContentServer.CONVIVA_GATEWAY_SETTING, gateway.serverName(),
                tracked = { gateway.sessions().values.any { reports -> reports.any { it["type"].asString == "state" } } },
                ended = { gateway.sessions().values.any { it.last()["type"].asString == "sessionEnd" } })

            val session = gateway.sessions().values.single()
            assertEquals("The Lighthouse Cat", session.first().getAsJsonObject("metadata")["assetName"].asString)
            val types = session.map { it["type"].asString }
            assertEquals(session.toString(), listOf("sessionStart", "attachPlayer", "contentStart"), types.take(3))
            assertTrue(types.toString(), session.any { it["type"].asString == "customEvent" && it["name"].asString == "Conviva.FirstFrame" })
            assertEquals(types.toString(), listOf("PLAYING", "STOPPED"), session.filter { it["type"].asString == "state" }.map { it["state"].asString })
            assertEquals(4800, session.last { it["type"].asString == "metadata" }.getAsJsonObject("metadata")["duration"].asInt)
            assertEquals("sessionEnd", types.last())
        }
    }

    @Test
    fun `from the app's start, an episode is reported to the media-analytics server under its title`() {
        AnalyticsServer(0).use { analytics ->
            System.setProperty(ContentServer.MEDIA_TRACKING_SERVER_SETTING, analytics.serverName())
            try {
                startToMainWithTermsAccepted(server.baseUrl())
                awaitMain { server.requests().any { it.startsWith("GET /tracking/profile") } }
                playFromDetails("s1")
                awaitMain { analytics.mediaSessions().isNotEmpty() }
            } finally {
                System.clearProperty(ContentServer.MEDIA_TRACKING_SERVER_SETTING)
            }
            val start = analytics.mediaSessions().values.single().first().getAsJsonObject("params")
            assertEquals("The First Fold", start["media.name"].asString)
        }
    }

    @Test
    fun `from the app's start, the details' and the player's cast buttons list the cast devices, and the movie goes to the device chosen`() {
        val main = startToMainWithTermsAccepted(server.baseUrl())
        val details = detailsOf(item("m1"))
        val castButton = details.findViewById<View>(com.ralleria.android.neutron.details.R.id.media_route_button)!!
        assertTrue(castButton.isShown)
        castButton.performClick()
        val chooser = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(listOf("Living room TV", "Kitchen display"), shadowOf(chooser).items.map { it.toString() })
        shadowOf(chooser).clickOnItem(0)
        val session = CastContext.getSharedInstance(app).sessionManager.currentCastSession!!
        assertEquals("Living room TV", session.castDevice.friendlyName)

        // With a session, the play button hands the movie to the device, and the main screen's cast controls show it.
        detailsPlayButton(details).performClick()
        val receiver = session.remoteMediaClient
        awaitMain { receiver.playerState == MediaStatus.PLAYER_STATE_PLAYING }
        assertTrue(receiver.mediaInfo.contentId, receiver.mediaInfo.contentId.endsWith("m1"))
        assertTrue(shadowOf(app).peekNextStartedActivity()?.component?.className != MobilePlayerActivity::class.java.name)
        val controls = main.findViewById<ViewGroup>(CastR.id.castMiniController)!!
        awaitMain { controls.isShown && texts(controls).any { it.text == "The Lighthouse Cat" } }
        assertTrue(controls.isShown)

        // Without a session the movie plays on the phone, and the player's own cast button takes it to the device chosen.
        CastContext.getSharedInstance(app).sessionManager.endCurrentSession(true)
        val player = playFromDetails("m1")
        awaitMain { server.requests().any { it.startsWith("GET /streams/m1/") } }
        player.findViewById<View>(com.ralleria.android.neutron.R.id.media_route_button)!!.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()!!).clickOnItem(1)
        val kitchen = CastContext.getSharedInstance(app).sessionManager.currentCastSession!!
        awaitMain { player.isFinishing && kitchen.remoteMediaClient.playerState == MediaStatus.PLAYER_STATE_PLAYING }
        assertEquals("Kitchen display", kitchen.castDevice.friendlyName)
        assertTrue(kitchen.remoteMediaClient.mediaInfo.contentId.endsWith("m1") && player.isFinishing)
        CastContext.getSharedInstance(app).sessionManager.endCurrentSession(true)
    }

    @Test
    fun `an episode whose video gateway fails shows the error slate`() {
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.getAsJsonArray("series")[0].asJsonObject.getAsJsonArray("seasons")[0].asJsonObject
            .getAsJsonArray("episodes")[0].asJsonObject.addProperty("videoStatus", 503)
        server.close()
        server = ContentServer(File.createTempFile("failing-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }.toPath(), 0)
        serve(upNextOverlay = false)
        val player = playFromDetails("s1")
        val slate = player.findViewById<TextView>(PlayerUiR.id.error_slate)!!
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            slate.isShown
        }
        assertTrue(server.requests().toString(), slate.isShown)
        assertEquals("This video is unavailable right now.", slate.text.toString())
    }

    /**
     * From the app's start, with [setting] naming the tracking server [name]: the movie played from its details
     * once its profile is loaded, until the server has [tracked] it, then the clock past its 80 minutes until [ended].
     */
    private fun playMovieTracked(setting: String, name: String, tracked: () -> Boolean, ended: () -> Boolean) {
        System.setProperty(setting, name)
        try {
            startToMainWithTermsAccepted(server.baseUrl())
            awaitMain { server.requests().any { it.startsWith("GET /tracking/profile") } }
            playFromDetails("m1")
            awaitMain(tracked)
            repeat(85) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
            awaitMain(ended)
        } finally {
            System.clearProperty(setting)
        }
    }

    /** The player screen that the play button of the details of catalogue item [id] opens. */
    private fun playFromDetails(id: String): MobilePlayerActivity {
        detailsPlayButton(detailsOf(item(id))).performClick()
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        return startPlayer(shadowOf(app).nextStartedActivity)
    }

    /** Starts the player screen that [intent] opens, with its watchdog service bound as Android would bind it. */
    private fun startPlayer(intent: Intent): MobilePlayerActivity {
        assertEquals(MobilePlayerActivity::class.java.name, intent.component!!.className)
        val watchdog = Robolectric.buildService(PlayerWatchdogService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerWatchdogService::class.java), watchdog.onBind(null))
        return Robolectric.buildActivity(MobilePlayerActivity::class.java, intent).setup().windowFocusChanged(true).get()
    }

    /** The details screen of [model], opened through the app's details navigator. */
    private fun detailsOf(model: CoreModel) = run {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DetailsActivityNavigatorFactoryImpl().create(from).showDetails(model, null)
        val details = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        details
    }

    /** The tracks popup of [player] once the stream of its [playback]th start has its tracks read, opened from its controls. */
    private fun openTracks(player: MobilePlayerActivity, playback: Int): View {
        awaitMain { server.requests().count { it.startsWith("GET /streams/s1e1/index.m3u8") } >= playback }
        // The controls that the window's focus showed have hidden themselves; a touch shows them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        player.findViewById<View>(R.id.video_container)!!.performClick()
        val open = player.findViewById<View>(ControlsR.id.controls_closed_captions_selector)!!
        assertTrue(open.isShown)
        open.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).latestPopupWindow.contentView
    }

    /** The track names that the popup's list [id] shows. */
    private fun rows(popup: View, id: Int): List<TextView> =
        popup.findViewById<RecyclerView>(id)!!.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(ControlsR.id.track_name)!! } }

    /** The audio and caption tracks that the popup shows chosen. */
    private fun chosen(popup: View): List<String> =
        (rows(popup, ControlsR.id.audio_tracks) + rows(popup, ControlsR.id.subtitle_tracks)).filter { it.isSelected }.map { it.text.toString() }

    /**
     * Playback starts after work off the main thread: the clock moves on until the playhead has left the start of
     * the [length] seconds that [remaining] counts down; the seconds left then, a second or so in.
     */
    private fun awaitPlayhead(remaining: TextView, length: Double): Double {
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            remaining.text.isNotEmpty() && seconds(remaining) in 1.0..length - 1
        }
        assertEquals(length - 1, seconds(remaining), 1.0)
        return seconds(remaining)
    }

    /** The time that a "[h:]mm:ss" label shows, in seconds. */
    private fun seconds(label: TextView): Double =
        label.text.split(":").fold(0.0) { total, part -> total * 60 + part.toInt() }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The catalogue item [id], read through the app's content repository. */
    private fun item(id: String): CoreModel =
        contentRepository(server.baseUrl()).getSingleContent(server.baseUrl() + "/items/" + id).blockingGet()

    /** The app graph's video item creator (the grown-ups flavour's), as the navigator's factory receives it. */
    private fun videoItemCreator(): VideoItemCreator {
        val method = component.javaClass.declaredMethods.first { VideoItemCreator::class.java.isAssignableFrom(it.returnType) && it.parameterCount == 0 }
        method.isAccessible = true
        return method.invoke(component) as VideoItemCreator
    }
}
