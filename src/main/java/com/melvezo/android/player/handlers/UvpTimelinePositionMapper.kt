package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.dao.VideoAd
import com.melvezo.android.player.endTimePosition
import com.melvezo.android.player.findStreamPosition
import com.melvezo.android.player.getInterval
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.startTimePosition
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.concurrent.SignallingReference
import com.quadafen.concurrent.StickySignal
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

/**
 * Maps between the stream's timeline, which holds the stitched ad breaks, and the content's
 * timeline; [signal] tells where in the content the ad breaks sit.
 */
internal class UvpTimelinePositionMapper {
    /** The ad breaks on the stream's timeline, in order. */
    private var adBreaks: List<TimeInterval> = emptyList()
    private val adBreakPositions = SignallingReference<List<TimePosition>>(emptyList())

    val signal: StickySignal<List<TimePosition>> get() = adBreakPositions

    /** Takes the ads of the stream; ads that follow each other make one break. */
    fun setAds(ads: List<VideoAd>) {
        val breaks = mutableListOf<TimeInterval>()
        ads.map { it.getInterval(TimeUnit.MILLISECONDS) }.sortedBy { it.startTimePosition() }.forEach { ad ->
            val last = breaks.lastOrNull()
            if (last != null && last.endTimePosition() >= ad.startTimePosition()) {
                breaks[breaks.lastIndex] = TimeInterval.make(last.start, TimePosition.laterOf(last.end, ad.end))
            } else {
                breaks.add(ad)
            }
        }
        adBreaks = breaks
        adBreakPositions.set(breaks.map { TimePosition.make(contentPosition(it.startTimePosition()), TimeUnit.MILLISECONDS) })
    }

    /** The stream position (ms) of a content position. */
    fun getStreamPosition(contentPosition: TimePosition): Long = adBreaks findStreamPosition contentPosition

    fun streamPositionToIndexPosition(streamPosition: Long, data: ItemDataAdapter): PlayheadPosition.Indexed =
        contentPositionToIndexPosition(contentPosition(streamPosition), data)

    fun contentPositionToIndexPosition(contentPosition: Long, data: ItemDataAdapter): PlayheadPosition.Indexed =
        PlayheadPosition.absolutePosition(contentPosition, TimeUnit.MILLISECONDS).asIndexed(data.contentItem)

    /** Less the ads played before it; a position inside a break is the content position where it sits. */
    private fun contentPosition(streamPosition: Long): Long {
        var adTime = 0L
        for (adBreak in adBreaks) {
            if (streamPosition < adBreak.startTimePosition()) break
            if (streamPosition < adBreak.endTimePosition()) return adBreak.startTimePosition() - adTime
            adTime += adBreak.durationIn(TimeUnit.MILLISECONDS)
        }
        return streamPosition - adTime
    }
}
