package com.quadafen.android.player.model

import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

/**
 * A playhead on a content item: either [Absolute], milliseconds on the item's whole timeline (ad
 * breaks included), or [Indexed], an offset into one of its chapters. The item's chapters convert
 * one into the other.
 */
sealed class PlayheadPosition {

    abstract fun asAbsolute(contentItem: VMNContentItem): Absolute

    abstract fun asIndexed(contentItem: VMNContentItem): Indexed

    /** A point on the item's timeline. */
    class Absolute internal constructor(private val milliseconds: Long) : PlayheadPosition() {

        fun getPosition(unit: TimeUnit): Long = unit.convert(milliseconds, TimeUnit.MILLISECONDS)

        /** The time from this position to [other] (negative when [other] is earlier), in [unit]. */
        fun distance(other: Absolute, unit: TimeUnit): Long =
            unit.convert(other.milliseconds - milliseconds, TimeUnit.MILLISECONDS)

        override fun asAbsolute(contentItem: VMNContentItem): Absolute = this

        /**
         * The chapter that holds this point. A point in an ad break before a chapter is that
         * chapter's start; a point past the last chapter's start counts into the last chapter.
         */
        override fun asIndexed(contentItem: VMNContentItem): Indexed {
            check(contentItem.chaptersCount > 0) { "A content item without chapters has no indexed positions" }
            val time = TimePosition.make(milliseconds, TimeUnit.MILLISECONDS)
            for (index in 0 until contentItem.chaptersCount) {
                val interval = contentItem.getChapter(index).interval
                if (time < interval.start) return Indexed(index, 0L)
                if (time < interval.end) return Indexed(index, TimePosition.timeBetween(interval.start, time, TimeUnit.MILLISECONDS))
            }
            val last = contentItem.chaptersCount - 1
            val start = contentItem.getChapter(last).interval.start
            return Indexed(last, TimePosition.timeBetween(start, time, TimeUnit.MILLISECONDS))
        }

        override fun equals(other: Any?): Boolean = other is Absolute && other.milliseconds == milliseconds

        override fun hashCode(): Int = milliseconds.hashCode()

        override fun toString(): String = "Absolute(${milliseconds}ms)"
    }

    /** An offset into the chapter at [index]; ordered by chapter, then offset. */
    class Indexed internal constructor(val index: Int, private val offsetMillis: Long) :
        PlayheadPosition(), Comparable<Indexed> {

        /** The offset into the chapter. */
        fun getPosition(unit: TimeUnit): Long = unit.convert(offsetMillis, TimeUnit.MILLISECONDS)

        override fun asAbsolute(contentItem: VMNContentItem): Absolute {
            val start = contentItem.getChapter(index).interval.start
            return Absolute(TimePosition.timeBetween(TimePosition.ZERO, start, TimeUnit.MILLISECONDS) + offsetMillis)
        }

        override fun asIndexed(contentItem: VMNContentItem): Indexed = this

        override fun compareTo(other: Indexed): Int =
            compareValuesBy(this, other, { it.index }, { it.offsetMillis })

        override fun equals(other: Any?): Boolean =
            other is Indexed && other.index == index && other.offsetMillis == offsetMillis

        override fun hashCode(): Int = 31 * index + offsetMillis.hashCode()

        override fun toString(): String = "Indexed($index, ${offsetMillis}ms)"
    }

    companion object {
        /** The start of the item's timeline. */
        @JvmField
        val ZERO: PlayheadPosition = Absolute(0L)

        @JvmStatic
        fun absolutePosition(value: Long, unit: TimeUnit): Absolute = Absolute(unit.toMillis(value))

        @JvmStatic
        fun indexedPosition(index: Int, value: Long, unit: TimeUnit): Indexed = Indexed(index, unit.toMillis(value))

        /** The position as a point on the item's timeline. */
        @JvmStatic
        fun toTimePosition(position: PlayheadPosition, contentItem: VMNContentItem): TimePosition =
            TimePosition.make(position.asAbsolute(contentItem).getPosition(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS)
    }
}
