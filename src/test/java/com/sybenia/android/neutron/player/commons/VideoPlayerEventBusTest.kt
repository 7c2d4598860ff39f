/*
 * Calls VideoPlayerEventBusImpl's delegate callbacks directly and checks what its event stream
 * emits. Content items are anonymous VMNContentItem objects with two proxy chapters.
 * PreparedContentItem.Data pairs each item with a session, so the bus can read the mgid, chapters
 * and content type. The expected values show that a seek target given as a chapter index plus an
 * offset becomes an absolute millisecond position. They also show that OnPlay's flag follows
 * whether the item is a livestream.
 */
package com.sybenia.android.neutron.player.commons

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.video.playhead.PlayheadMiliSeconds
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadChangeType
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.functional.Optional
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.DidEndChapter
import com.ralleria.android.neutron.modulesapi.videoplayer.DidStartChapter
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.WillSeek
import com.sybenia.android.neutron.player.commons.internal.VideoPlayerEventBusImpl
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Test

/** The legacy player's delegate callbacks become the screen's event stream. */
class VideoPlayerEventBusTest {

    // Chapter 0 at 10-40 s, chapter 1 from 55 s: ad breaks sit before each chapter.
    private fun item(type: VMNContentItem.Type) = object : VMNContentItem {
        val chapters = listOf(chapter(10_000), chapter(55_000))
        override val mgid = MGID("mgid:arc:episode:test:7")
        // getChapter indexes the list directly, so an index of 2 or more throws.
        override fun getChapter(index: Int) = chapters[index]
        override val chaptersCount = chapters.size
        override val contentType = type
    }

    /**
     * The session wraps an empty VMNVideoItem; the mgid checked below is the content item's.
     */
    private fun data(type: VMNContentItem.Type) = PreparedContentItem.Data(
        PreparedContentItem(VMNContentSession.Builder(VMNVideoItem(), "app", "brand", "US", "", false).build()),
        item(type)
    )

    @Test
    fun playSeekChaptersAndEndReachTheStreamWithTheItemsValues() {
        val bus = VideoPlayerEventBusImpl()
        val events = bus.event.test()
        val episode = data(VMNContentItem.Type.STITCHED_EPISODE)

        bus.didPlay(episode, PlayheadPosition.ZERO)
        // The target is chapter 1 plus 5 s: 55_000 + 5_000 = 60_000 ms, the WillSeek value
        // expected.
        bus.willSeek(episode, PlayheadInterval.interval(
            PlayheadPosition.ZERO, PlayheadPosition.indexedPosition(1, 5, SECONDS), PlayheadChangeType.Seeked))
        // A new item is built just to reach its chapters; the expected DidStartChapter mgid equals
        // the content item's mgid.
        bus.didStartChapter(episode, item(VMNContentItem.Type.STITCHED_EPISODE).chapters[1], PlayheadPosition.ZERO)
        bus.didEndChapter(episode, item(VMNContentItem.Type.STITCHED_EPISODE).chapters[1], false, PlayheadPosition.ZERO)
        bus.didEndContentItem(episode, true)
        // A livestream item is expected to give OnPlay(true), where the stitched episode gave
        // OnPlay(false).
        bus.didPlay(data(VMNContentItem.Type.LIVESTREAM), PlayheadPosition.ZERO)

        events.assertValues(
            OnPlay(false),
            WillSeek(PlayheadMiliSeconds(60_000)),
            DidStartChapter("mgid:arc:episode:test:7"),
            DidEndChapter("mgid:arc:episode:test:7", false),
            ContentItemEnded(true),
            OnPlay(true)
        )
    }

    /**
     * A proxy Chapter that answers the start offset and a 30 s expected duration. Default
     * interface methods run their own bodies, and any other call returns null.
     */
    private fun chapter(startMillis: Long): Chapter =
        Proxy.newProxyInstance(Chapter::class.java.classLoader, arrayOf(Chapter::class.java)) { proxy, method, args ->
            when {
                method.name == "getStartOffset" -> startMillis
                method.name == "getExpectedDurationInSeconds" -> Optional.of(30f)
                // A call with no arguments gets null for args, so an empty array is passed to
                // invokeDefault instead.
                method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *(args ?: emptyArray()))
                else -> null
            }
        } as Chapter
}
