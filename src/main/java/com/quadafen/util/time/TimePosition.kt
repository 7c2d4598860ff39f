package com.quadafen.util.time

import java.util.concurrent.TimeUnit

/**
 * A point on a media timeline, kept in milliseconds from its start; ordered by time.
 */
class TimePosition private constructor(private val milliseconds: Long) : Comparable<TimePosition> {

    fun plus(value: Long, unit: TimeUnit): TimePosition = TimePosition(milliseconds + unit.toMillis(value))

    fun minus(value: Long, unit: TimeUnit): TimePosition = TimePosition(milliseconds - unit.toMillis(value))

    override fun compareTo(other: TimePosition): Int = milliseconds.compareTo(other.milliseconds)

    override fun equals(other: Any?): Boolean = other is TimePosition && other.milliseconds == milliseconds

    override fun hashCode(): Int = milliseconds.hashCode()

    override fun toString(): String = "TimePosition(${milliseconds}ms)"

    companion object {
        @JvmField
        val ZERO = TimePosition(0L)

        @JvmStatic
        fun make(value: Long, unit: TimeUnit): TimePosition = TimePosition(unit.toMillis(value))

        /** The time from [from] to [to] (negative when [to] is earlier), in [unit]. */
        @JvmStatic
        fun timeBetween(from: TimePosition, to: TimePosition, unit: TimeUnit): Long =
            unit.convert(to.milliseconds - from.milliseconds, TimeUnit.MILLISECONDS)

        /** The time from [from] to [to] in seconds, with the milliseconds as a fraction. */
        @JvmStatic
        fun secondsBetween(from: TimePosition, to: TimePosition): Float =
            (to.milliseconds - from.milliseconds) / 1000f

        @JvmStatic
        fun laterOf(first: TimePosition, second: TimePosition): TimePosition = if (second > first) second else first
    }
}
