/*
 * Feeds the UVP core's player events, either through a real UVPAPI playback or as hand-built
 * events, into UvpPlayerEventAdapter and records what it dispatches. The adapter gets a supplier
 * of content data and a sink; the sink appends to a list, and the test compares that list in
 * order. JUnit makes a new instance for each test, so the list starts empty each time.
 */
package com.melvezo.android.player

import androidx.test.core.app.ApplicationProvider
import com.galsavio.android.uvp.player.dao.URLResourceConfiguration
import com.galsavio.android.uvp.player.dao.UVPError
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.uvp_api.UVPAPI
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.utils.adapters.AdaptedEvent
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.android.player.utils.adapters.ErrorAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI
import java.util.TreeMap

/** The player's events, as the UVP core sends them, reach the trackers as adapted events. */
@RunWith(RobolectricTestRunner::class)
class UvpPlayerEventAdapterTest {

    private val stream = "https://streams.example.invalid/episode/index.m3u8"
    /**
     * A fixed video-on-demand item whose source is the same stream URL the resource plays, so
     * PlayerReady can be compared by equality.
     */
    private val data = ContentItemData(
        isLive = false, id = "mgid:episode:1", videoTitle = "Paper Boats", seriesTitle = null,
        episodeTitle = null, segments = TreeMap(), chapters = emptyList(), durationInSeconds = 1320f,
        appName = "app", isPlaylist = false, isSeekable = true, isFullEpisode = true,
        contentMgid = MGID("mgid:episode:1"), isAuthRequired = false, endPosition = null,
        contentType = VMNContentItem.Type.STITCHED_EPISODE, source = URI.create(stream), cdn = "NO_CDN",
        contentPosition = 0L, franchise = null, franchiseId = null, contentTypeLiteral = null,
        thumbnailsUlr = null, drmData = null, seasonNumber = 1, episodeAiringOrder = 1, genres = emptyList()
    )
    private val dispatched = mutableListOf<AdaptedEvent>()

    @Test
    fun playingAStreamReportsPlayerReadyThenClose() {
        // The supplier always returns the fixture; each adapted event goes to the list in the
        // order it is dispatched.
        val adapter = UvpPlayerEventAdapter({ data }) { dispatched += it }
        val api = UVPAPI.getInstance()
        // Every call below uses the same player id, so the adapter hears only this player's
        // events.
        api.subscribeToEvents("adapter-1", adapter)
        val resource = URLResourceConfiguration(ApplicationProvider.getApplicationContext(), 0L)
        // The URL given to the resource is the one PlayerReady is expected to carry.
        resource.setMetadata(103, stream)
        api.addResourcesToPlaylist("adapter-1", resource)
        api.playResources("adapter-1")
        api.destroy("adapter-1")

        // Only two adapted events are expected: the core's other events during play and destroy
        // are not passed on.
        assertEquals(listOf(AdaptedEvent.PlayerReady(data, stream), AdaptedEvent.PlayerClose), dispatched)
    }

    @Test
    fun errorsAreMappedByCodeClassAndManifestState() {
        // The supplier returns null: mapping errors needs no content data.
        val adapter = UvpPlayerEventAdapter({ null }) { dispatched += it }
        val cause = Exception("boom")
        // Builds an event of type 9 that carries the given error class and code, all with the same
        // cause.
        fun error(errorClass: Int, code: Int) =
            adapter.onEvent(UVPEvent("p", 9, 0).apply { setError(UVPError(errorClass, code, cause)) })

        // Before any other event, a critical 6040 maps to MASTER_MANIFEST_ERROR_CODE.
        error(UVPError.CRITICAL, 6040)
        adapter.onEvent(UVPEvent("p", 44, 0))
        // After the type 44 event, the same critical 6040 maps to MASTER_CHUNK_ERROR_CODE instead.
        error(UVPError.CRITICAL, 6040)
        error(UVPError.NON_CRITICAL, 6330)
        // A code without its own mapping falls back to GENERAL_ERROR_CODE while keeping its
        // critical class.
        error(UVPError.CRITICAL, 1)
        adapter.onEvent(UVPEvent("p", 18, 1))
        // After the type 18, subtype 1 event, 6040 maps back to MASTER_MANIFEST_ERROR_CODE.
        error(UVPError.CRITICAL, 6040)

        assertEquals(
            listOf(
                AdaptedEvent.CriticalError(ErrorAdapter.Code.MASTER_MANIFEST_ERROR_CODE, cause),
                AdaptedEvent.CriticalError(ErrorAdapter.Code.MASTER_CHUNK_ERROR_CODE, cause),
                AdaptedEvent.NonCriticalError(ErrorAdapter.Code.PLAYLIST_M3U8_ERROR_CODE, cause),
                AdaptedEvent.CriticalError(ErrorAdapter.Code.GENERAL_ERROR_CODE, cause),
                AdaptedEvent.CriticalError(ErrorAdapter.Code.MASTER_MANIFEST_ERROR_CODE, cause)
            ),
            dispatched
        )
    }
}
