/*
 * Models a span between two TimePositions with value equality, measuring its length through
 * TimePosition.timeBetween. The factories build the end from an explicit position, from a duration
 * in any TimeUnit, or from fractional seconds.
 */
package com.quadafen.util.time

import java.util.concurrent.TimeUnit

/**
 * A stretch of a media timeline from [start] to [end].
 */
class TimeInterval private constructor(val start: TimePosition, val end: TimePosition) {

    /**
     * Truncates toward zero in coarser units: 1500 ms in SECONDS gives 1. A reversed interval
     * gives a negative length, for example -1.
     */
    fun durationIn(unit: TimeUnit): Long = TimePosition.timeBetween(start, end, unit)

    /** The span's length in seconds, with its fraction. */
    fun durationInSeconds(): Float = durationIn(TimeUnit.MILLISECONDS) / 1000f

    override fun equals(other: Any?): Boolean = other is TimeInterval && other.start == start && other.end == end

    override fun hashCode(): Int = 31 * start.hashCode() + end.hashCode()

    override fun toString(): String = "TimeInterval($start..$end)"

    companion object {
        @JvmStatic
        fun make(start: TimePosition, end: TimePosition): TimeInterval = TimeInterval(start, end)

        @JvmStatic
        fun make(start: TimePosition, duration: Long, unit: TimeUnit): TimeInterval =
            TimeInterval(start, start.plus(duration, unit))

        /**
         * Seconds are scaled to milliseconds and truncated: 2.5f becomes 2500 ms, and 0.0009f
         * becomes 0 ms, an empty span.
         */
        @JvmStatic
        fun make(start: TimePosition, durationInSeconds: Float): TimeInterval =
            TimeInterval(start, start.plus((durationInSeconds * 1000).toLong(), TimeUnit.MILLISECONDS))
    }
}
