/*
 * Feeds a Pluto ads session handler stitcher events by hand and checks what reaches the player's
 * delegates through a DelegateDispatcher. The stitcher session is a fake SessionUseCase whose
 * state lives in `stitcher`: it moves from "new" to "open" on start and to "closed" on close.
 * Ad-break events sent before the stitcher opens, or after the session closes, must leave no
 * trace. Between those points, each pod and ad event becomes one delegate call in the order it was
 * sent.
 */
package com.melvezo.pluto.dispatchers

import com.galsavio.android.uvp.player.dao.PlaybackPosition
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.melvezo.pluto.PlutoContentItem
import com.melvezo.pluto.PlutoProperties
import com.melvezo.pluto.gateway.AdsSessionController
import com.melvezo.pluto.gateway.LiveChapter
import com.melvezo.pluto.gateway.PlutoDateTimeProxy
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.StreamSession
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.functional.Optional
import com.quadafen.mgmt.RegisteringRepeater
import org.junit.Assert.assertEquals
import org.junit.Test
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoStreamSession
import tech.priralin.videogateway.common.pluto.SessionUseCase
import tech.priralin.videogateway.common.pluto.StreamInfo
import java.util.UUID

/** A live item's Pluto session hands its stitcher session's events to the player's delegates. */
class PlutoAdsSessionTest {
    /**
     * One string per delegate call. Each string is built so the assertion checks ids, durations,
     * pod type, ad count, and the channel and session the event carries.
     */
    private val events = mutableListOf<String>()
    /**
     * Throwing from the lambda passes any delegate failure straight up into the test.
     */
    private val repeater = RegisteringRepeater(VMNPlayerDelegate::class.java) { throw it }.apply {
        registerDelegate(object : VMNPlayerDelegate {
            override fun didStartStreamSession(session: StreamSession) {
                events += "session ${session.clientId} ${session.channelId} ${session.sessionId}"
            }

            override fun onAdPodEvent(event: AdPodEvent) {
                events += "${event.type} ${event.adPodData.id} ${event.adPodData.durationInSeconds} s ${event.adPodData.adPodType} " +
                    "of ${event.adPodData.adCount} on ${event.metadata.channelId}/${event.metadata.sessionId}"
            }

            override fun onAdEvent(event: AdEvent) {
                events += "${event.type} ${event.adData.id} #${event.adData.adIndexInPod} ${event.adData.duration} ms"
            }
        })
    }
    /**
     * Holds "new" until the controller's use case starts, "open" after start and "closed" after
     * close; the test reads it to see when the stitcher session runs.
     */
    private var stitcher = "new"
    /**
     * A one-chapter live item; any chapter index yields the same LiveChapter.
     */
    private val channel = object : VMNContentItem {
        override val mgid = MGID("mgid:arc:showvideo:test:ch1")
        override val contentType = VMNContentItem.Type.LIVESTREAM
        override fun getChapter(index: Int) = LiveChapter(mgid, Optional.empty(), null, null)
        override val chaptersCount = 1
    }
    private val data = PreparedContentItem.Data(
        PreparedContentItem(VMNContentSession.Builder(VMNVideoItem(), "app", "brand", "US", "", false).build()),
        channel
    )
    /**
     * The item builds its AdsSessionController from this lambda, which wraps the fake use case.
     */
    private val item = PlutoContentItem(data) {
        AdsSessionController(object : SessionUseCase {
            override fun start() { stitcher = "open" }
            override fun requestUpdate() = Unit
            override fun close() { stitcher = "closed" }
        })
    }
    private val dispatcher = DelegateDispatcher(repeater, PlutoDateTimeProxy())
    /**
     * The client id UUID(0, 7) prints as 00000000-0000-0000-0000-000000000007 and appears in that
     * form in the session event.
     */
    private val session = PlutoAdsSessionHandler(item, PlutoProperties(UUID(0, 7)), dispatcher)
    /**
     * A pod from 100 000 to 106 000 ms holding two 3 000 ms ads. The events report these as 6.0 s
     * for the pod and 3000 ms for each ad.
     */
    private val pod = PlutoAdPod(100_000L..106_000L, listOf(PlutoAd("ad-1", 100_000L..103_000L), PlutoAd("ad-2", 103_000L..106_000L)))

    @Test
    fun `the stream's first progress opens the stitcher session, whose break reaches the delegates in its order until the session closes`() {
        val player = PlutoContentEventHandler(dispatcher, item)
        // A break announced before any progress reaches no delegate, and the stitcher stays
        // unopened.
        session.onAdBreakStart(pod, false)
        assertEquals("new", stitcher)
        assertEquals(emptyList<String>(), events)

        // Only this progress event, handled by the content event handler, opens the stitcher
        // session.
        player.onEvent(UVPEvent("player", 4, 31).apply { setPlaybackPosition(null, PlaybackPosition().apply { contentPosition = 1000 }) })
        assertEquals("open", stitcher)
        session.onStart(PlutoStreamSession("s-1", StreamInfo("ch1")))
        // The same break is sent again now that the session has started, and this time it is
        // reported.
        session.onAdBreakStart(pod, false)
        // Each ad goes through start, play and stop, which the delegates see as STARTED, PLAY and
        // ENDED along with its index in the pod.
        pod.ads.forEach { ad ->
            session.onAdStart(pod, ad, false)
            session.onAdPlay(pod, ad)
            session.onAdStop(pod, ad)
        }
        session.onAdBreakEnd(pod)
        session.onClose(PlutoStreamSession("s-1", StreamInfo("ch1")))
        // Sent after onClose, this break must add nothing to the events.
        session.onAdBreakStart(pod, false)

        assertEquals("closed", stitcher)
        // The pod events name the pod by its first ad's id, ad-1, both when it starts and when it
        // ends.
        assertEquals(
            listOf(
                "session 00000000-0000-0000-0000-000000000007 ch1 s-1",
                "POD_STARTED ad-1 6.0 s MID_ROLL of 2 on ch1/s-1",
                "STARTED ad-1 #0 3000 ms", "PLAY ad-1 #0 3000 ms", "ENDED ad-1 #0 3000 ms",
                "STARTED ad-2 #1 3000 ms", "PLAY ad-2 #1 3000 ms", "ENDED ad-2 #1 3000 ms",
                "POD_ENDED ad-1 6.0 s MID_ROLL of 2 on ch1/s-1"
            ),
            events
        )
    }
}
