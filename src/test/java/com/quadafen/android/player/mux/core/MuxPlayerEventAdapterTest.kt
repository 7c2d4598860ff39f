/*
 * Feeds player events into a Mux event adapter and inspects the Mux views it creates. In the first
 * test the UVP core produces the events, and UvpPlayerEventAdapter turns them into adapted events
 * for whichever item is current. In the second test the adapted events are sent by hand. A ready
 * item opens a view, and the next item or the player's destruction ends it. Only critical errors
 * are written into the open view, each under its Mux code.
 */
package com.quadafen.android.player.mux.core

import androidx.test.core.app.ApplicationProvider
import com.galsavio.android.uvp.player.dao.URLResourceConfiguration
import com.galsavio.android.uvp.player.uvp_api.UVPAPI
import com.google.android.exoplayer2.ExoPlayer
import com.melvezo.android.player.UvpPlayerEventAdapter
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.mux.ExoPlayerProvider
import com.quadafen.android.player.mux.MuxPlayer
import com.quadafen.android.player.utils.adapters.AdaptedEvent
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.android.player.utils.adapters.ErrorAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.ref.WeakReference
import java.net.URI
import java.util.TreeMap

/** The player's adapted events make Mux views: one per ready item, its critical errors in Mux's codes, ended on close. */
@RunWith(RobolectricTestRunner::class)
class MuxPlayerEventAdapterTest {

    private val stream = "https://streams.example.invalid/live/index.m3u8"
    /**
     * A 1319.6 s on-demand episode. Its view reports the duration as 1 320 000 ms and the
     * franchise as the series.
     */
    private val episode = ContentItemData(
        isLive = false, id = "mgid:episode:1", videoTitle = "Paper Boats", seriesTitle = null,
        episodeTitle = null, segments = TreeMap(), chapters = emptyList(), durationInSeconds = 1319.6f,
        appName = "app", isPlaylist = false, isSeekable = true, isFullEpisode = true,
        contentMgid = MGID("mgid:episode:1"), isAuthRequired = false, endPosition = null,
        contentType = VMNContentItem.Type.STITCHED_EPISODE, source = URI.create(stream), cdn = "NO_CDN",
        contentPosition = 0L, franchise = "Harbour Tales", franchiseId = null, contentTypeLiteral = "Episode",
        thumbnailsUlr = null, drmData = null, seasonNumber = 1, episodeAiringOrder = 1, genres = emptyList()
    )
    /**
     * The live channel keeps the episode's other fields, so both views carry the same series. It
     * has no duration, so its view has none either.
     */
    private val channel = episode.copy(isLive = true, id = "mgid:live:1", videoTitle = "Cartoon Channel", durationInSeconds = null)
    /**
     * No ExoPlayer is supplied. The view's data comes from the adapted events and from the
     * MuxPlayer's environment, sub-property, name, version and viewer values.
     */
    private val adapter = MuxPlayerEventAdapter(
        MuxStatsHandler(),
        MuxStatsBuilder(object : ExoPlayerProvider {
            override val player: ExoPlayer? = null
        }, WeakReference(ApplicationProvider.getApplicationContext()), MuxPlayer("env", "app", "Player", "3.0", "viewer"))
    )
    /**
     * Mux's view list is shared by every test in the process, so counting it first lets each test
     * read only the views it created.
     */
    private val before = MuxStatsExoPlayer.views().size
    private val views get() = MuxStatsExoPlayer.views().drop(before)

    @Test
    fun eachReadyItemOfTheCoreIsAViewThatTheNextItemOrTheCloseEnds() {
        // The lambda reads this variable at each event, so switching it before the next play
        // changes which item the next view describes.
        var item = episode
        val api = UVPAPI.getInstance()
        api.subscribeToEvents("mux-1", UvpPlayerEventAdapter({ item }, adapter::onEvent))
        // Adds one resource with the given URL to the "mux-1" playlist and plays it.
        fun play(url: String) {
            val resource = URLResourceConfiguration(ApplicationProvider.getApplicationContext(), 0L)
            resource.setMetadata(103, url)
            api.addResourcesToPlaylist("mux-1", resource)
            api.playResources("mux-1")
        }

        // An item without a stream fails before its manifest: a critical error of the view on.
        play("")
        item = channel
        // Playing the channel ends the episode's view and opens a second view with the stream URL
        // as its source.
        play(stream)
        // Destroying the player ends the second view. The critical error sent afterwards finds no
        // open view, and neither view records it.
        api.destroy("mux-1")
        adapter.onEvent(AdaptedEvent.CriticalError(ErrorAdapter.Code.GENERAL_ERROR_CODE, Exception()))

        assertEquals(listOf(listOf("viewstart", "error -2006: hls_master_m3u8_request_load", "viewend"), listOf("viewstart", "viewend")),
            views.map { it.events })
        assertEquals(listOf(listOf("Paper Boats", 1_320_000L, false, "on-demand", "", "Harbour Tales"), listOf("Cartoon Channel", null, true, "live", stream, "Harbour Tales")),
            views.map { it.video.run { listOf(videoTitle, videoDuration, videoIsLive, videoStreamType, videoSourceUrl, videoSeries) } })
        assertEquals(listOf("env", "app", "Player", "3.0", "viewer"), views.first().player.run { listOf(environmentKey, subPropertyId, playerName, playerVersion, viewerUserId) })
    }

    @Test
    fun onlyCriticalErrorsReachTheViewEachInItsMuxCode() {
        // The ready event opens the single view that the errors are written into.
        adapter.onEvent(AdaptedEvent.PlayerReady(episode, stream))
        ErrorAdapter.Code.values().forEach {
            // Each code is sent once as a non-critical error and once as a critical error. Only
            // the critical ones appear, in the order of ErrorAdapter.Code.values().
            adapter.onEvent(AdaptedEvent.NonCriticalError(it, Exception()))
            adapter.onEvent(AdaptedEvent.CriticalError(it, Exception()))
        }

        assertEquals(
            listOf("viewstart", "error -2006: hls_master_m3u8_request_load", "error -2011: hls_playlist_rendition_load",
                "error -2007: hls_playlist_m3u8_request_load", "error -2000: content_playback_failure"),
            views.single().events
        )
    }
}
