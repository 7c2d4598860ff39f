/*
 * Builds PlayerImpl by hand from the same provider functions the screen's graph uses, then plays
 * one episode from the local ContentServer through it. episode() reads the item over HTTP from the
 * server. player() wires config, session provider, avia context, plugin binder, context wrapper
 * and event bus in dependency order, and binds the plugin binder to a bare activity. The test
 * attaches a view, plays, drives the main looper until the position moves, then checks server
 * requests, player state, events and the media-controls binding before clearing the player.
 */
package com.ralleria.android.neutron.player.mediator

import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import com.sybenia.android.neutron.player.commons.internal.authbridge.MediaTokenContentHolderImpl
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.melvezo.android.R
import com.melvezo.android.player.di.PlayerUVPActivityRetainedModule
import com.ralleria.android.neutron.abtesting.internal.ActiveAbTestFacadeImpl
import com.ralleria.android.neutron.commons.player.advertisingid.AdvertisingIdStorage
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.android.neutron.modulesapi.player.PlayerAdsConfig
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemStarted
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.player.dagger.PlayerModule
import com.ralleria.android.neutron.player.mediator.config.PlayerConfigFactory
import com.ralleria.android.neutron.player.mediator.config.PlayerRemoteConfigHolder
import com.ralleria.android.neutron.player.ui.VideoPlayerView
import com.sybenia.android.neutron.player.commons.dagger.CommonVideoPlayerModule
import com.sybenia.android.neutron.player.commons.dagger.NeutronPlayerCommonsActivityRetainedModule
import com.sybenia.android.neutron.player.commons.internal.AviaPlayerConfigFactory
import com.sybenia.android.neutron.player.commons.internal.MuxEnvironmentConfig
import com.sybenia.android.neutron.player.commons.internal.PlayerSessionProviderFactory
import com.sybenia.android.neutron.player.commons.internal.VMNVideoPlayerWrapperImpl
import com.sybenia.android.neutron.player.initial.internal.ConfigMapperImpl
import com.sybenia.android.neutron.player.initial.internal.VideoArgumentProviderImpl
import com.sybenia.android.neutron.player.internal.MobilePlayerPluginBinder
import com.sybenia.android.neutron.player.internal.MobilePluginWrapper
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper
import com.quadafen.android.neutron.player.commons.internal.ads.LastAdStartTimeProviderImpl
import com.quadafen.android.neutron.player.commons.internal.closingcredits.ClosingCreditsInfoProviderImpl
import com.quadafen.android.neutron.player.commons.internal.mediacontrols.MediaControlsPluginWrapper
import com.quadafen.android.neutron.player.commons.reporting.CurrentTrackSelectionHolder
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.avia.UvpExternalPlayerBuilder
import com.quadafen.android.player.avia.di.PlayerAviaSdkActivityRetainedModule
import com.quadafen.android.player.pauseads.ProvidePauseAdDataUseCaseImpl
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.GeoCountryCode
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.settings.dev.DevSettings
import com.quadafen.util.Utils
import dagger.Lazy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.net.URL
import java.nio.file.Paths
import java.time.Duration

/**
 * A video plays through the player screen's player: PlayerImpl, joined as the screen's graph joins it
 * (the player context from the avia module, the phone's plugin binder, the commons delegates), builds
 * its UVP player into the screen's view, loads a catalogue episode from the content stand-in's video
 * gateway and plays it.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerImplPlaybackTest {
    /**
     * The second argument is 0; every address is taken from baseUrl() afterward rather than from a
     * fixed port.
     */
    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Ad markers, loading views and content rating on, bento and the mediagen overlay off, and no
     * amazonA9AppId.
     */
    private val flavor = PlayerFlavorConfig(
        showContentRating = true, showContentRatingOnOverlay = true, bentoEnabled = false, showAdMarkers = true,
        mediagenOverlayEnabled = false, loadingViewsEnabled = true, adsConfig = PlayerAdsConfig(amazonA9AppId = null)
    )

    /**
     * JUnit builds a fresh instance, and so a fresh server, for each test; this closes it.
     */
    @After
    fun tearDown() = server.close()

    /**
     * Reads data.item from the episode JSON and copies mgid, title and videoServiceUrl onto
     * VideoItem.NONE, keeping NONE's value for every other field; the type and video type are both
     * set to episode.
     */
    private fun episode(id: String): VideoItem {
        val item = JsonParser.parseString(URL(server.baseUrl() + "/episodes/" + id).readText())
            .asJsonObject.getAsJsonObject("data").getAsJsonObject("item")
        return VideoItem.NONE.copy(
            mgid = item.get("mgid").asString, title = item.get("title").asString,
            videoServiceUrl = item.get("videoServiceUrl").asString, type = EntityType.EPISODE, videoType = VideoType.EPISODE
        )
    }

    /**
     * Filled by the event-bus subscription in player() and read only by the test's assertion.
     */
    private val events = mutableListOf<VideoPlayerEvent>()

    /**
     * Returns the context wrapper alongside the player because the test needs it to build the
     * session and to find the media-controls plugin.
     */
    private fun player(item: VideoItem): Pair<PlayerImpl, PlayerContextWrapper> {
        // Answers getCcpaOption with a fixed string and null for any other method.
        val consent = Utils.simpleProxy(ConsentManagement::class.java) { _, method, _ ->
            if (method.name == "getCcpaOption") "1YNN" else null
        }
        // The config is built from a factory and a ConfigMapper seeded with this item, so it
        // belongs to the item being played.
        val config = PlayerModule.providePlayerConfig(
            PlayerConfigFactory(
                PlayerRemoteConfigHolder(), flavor,
                object : ReferenceHolder<AppConfiguration> { override fun get() = AppConfiguration() },
                AdvertisingIdStorage().reader, consent
            ),
            ConfigMapperImpl(VideoArgumentProviderImpl(SavedStateHandleHolder(null)).apply { initialize(VideoActivityArgument.VideoItemArgument(item)) })
        )
        // Every tracker permission refused, so the session provider is built without tracker
        // consent.
        val noConsent = object : PlayerGdprTrackers {
            override fun isFreeWheelPermissionGranted() = false
            override fun isMegaBeaconPermissionGranted() = false
            override fun isAmazonPermissionGranted() = false
        }
        val sessionProvider = NeutronPlayerCommonsActivityRetainedModule.providePlayerSessionProvider(PlayerSessionProviderFactory(config, noConsent))
        // The avia config also feeds the external player builder below, which gets the same
        // session provider and no auth bridge.
        val aviaConfig = NeutronPlayerCommonsActivityRetainedModule.provideAviaPlayerConfig(AviaPlayerConfigFactory(MuxEnvironmentConfig(), config))
        val playerContext = PlayerAviaSdkActivityRetainedModule.providePlayerContext(
            app, AuthBridge.NO_BRIDGE, aviaConfig, sessionProvider,
            UvpExternalPlayerBuilder(
                aviaConfig, sessionProvider, AuthBridge.NO_BRIDGE, app,
                PlayerUVPActivityRetainedModule.provideUVPAPIWrapper(), ProvidePauseAdDataUseCaseImpl()
            )
        )
        // lateinit because the plugin wrapper below is built before both exist; its Lazy lambdas
        // read them only when first asked, which must be after both are assigned further down.
        lateinit var player: PlayerImpl
        lateinit var contextWrapper: PlayerContextWrapper
        // The same binder is passed twice to PlayerContextWrapper and bound to an activity at the
        // end of player().
        val pluginBinder = MobilePlayerPluginBinder(
            MobilePluginWrapper(
                PlayerModule.provideMediaControlsPresenterFactory(), CurrentTrackSelectionHolder(),
                MediaControlsPluginWrapper(Lazy { contextWrapper }, Lazy { player }), emptySet()
            )
        )
        // getFeedType answers LIVE; other methods return null.
        val devSettings = Utils.simpleProxy(DevSettings::class.java) { _, method, _ ->
            if (method.name == "getFeedType") ApiType.LIVE else null
        }
        // getBrand answers a fixed name; other methods return null.
        val flavorConfig = Utils.simpleProxy(FlavorConfig::class.java) { _, method, _ ->
            if (method.name == "getBrand") "Brand" else null
        }
        contextWrapper = PlayerContextWrapper(
            config, CommonVideoPlayerModule.providePlayerThread(),
            object : ReferenceHolder<GeoCountryCode> { override fun get() = GeoCountryCode("US") },
            ActiveAbTestFacadeImpl(), pluginBinder, devSettings, flavorConfig, playerContext, pluginBinder
        )
        // The screen and its overlays follow the player through its event bus.
        val eventBus = NeutronPlayerCommonsActivityRetainedModule.provideVideoPlayerEventHandler(config)
        // Subscribed before PlayerImpl is built, so events from the player's start are caught as
        // well.
        eventBus.event.subscribe { events += it }
        // Built after contextWrapper is assigned, which the Lazy in the plugin wrapper relies on.
        player = PlayerImpl(
            contextWrapper, VMNVideoPlayerWrapperImpl(), flavor,
            NeutronPlayerCommonsActivityRetainedModule.provideTimeTrackerDelegate(config),
            NeutronPlayerCommonsActivityRetainedModule.providePlayerAdsDelegate(config, Tracker()),
            MediaTokenContentHolderImpl(), eventBus,
            LastAdStartTimeProviderImpl(), ClosingCreditsInfoProviderImpl(), emptySet()
        )
        // The binder is given a plain FragmentActivity that Robolectric builds and sets up.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        pluginBinder.bind(activity)
        return player to contextWrapper
    }

    /**
     * Runs queued main-looper work up to 200 times with 10 ms of real sleep between tries, so work
     * on other threads gets time; on timeout it returns silently and leaves the caller's
     * assertions to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun anEpisodeFromTheCatalogueLoadsAndPlaysInTheScreensView() {
        val item = episode("s1e1")
        val (player, contextWrapper) = player(item)
        // The container holds a child with id R.id.video_player.
        val container = FrameLayout(app).apply { addView(View(app).apply { id = R.id.video_player }) }
        // init is called before play, so the player has its view when playback starts.
        player.init(object : VideoPlayerView { override val container = container }, restored = false)

        player.play(item, contextWrapper.buildSession(item, "app"))
        // Waits for any position above zero, then lets 3 seconds of looper time pass so the
        // position can reach the 3000 ms asserted below.
        idleUntil { (player.currentPositionMillis ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // The "?" after the id matches the request whatever query parameters follow.
        assertTrue(server.requests().any { it.startsWith("GET /video/s1e1?") })
        assertTrue(player.videoPlayer!!.willPlayWhenReady())
        assertTrue(player.currentPositionMillis!! >= 3_000L)
        // The ad-playing state must already hold a value; the !! fails the test if it is still
        // null.
        assertFalse(player.isAdPlaying().value!!)
        assertTrue(events.contains(ContentItemStarted) && events.contains(OnPlay(false)))
        // The phone's media controls are bound to the screen's player.
        assertTrue(player.videoPlayer!!.bindingFor(contextWrapper.getMediaControlsPlugin()).isPresent)

        // After onCleared the player no longer holds a video player.
        player.onCleared()
        assertEquals(null, player.videoPlayer)
    }
}
