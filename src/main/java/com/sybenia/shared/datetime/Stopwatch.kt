/*
 * Sums the spans between start and stop on a given clock, elapsed realtime by default. A repeated
 * start is ignored, and a read while running adds the open span: a start at 100 read at 250 adds
 * 150.
 */
package com.sybenia.shared.datetime

import android.os.SystemClock

/** Adds up the time between each [start] and [stop], until [reset]. */
class Stopwatch(private val clock: () -> Long = SystemClock::elapsedRealtime) {
    private var accumulated = 0L
    private var startedAt: Long? = null

    fun start() {
        if (startedAt == null) startedAt = clock()
    }

    fun stop() {
        startedAt?.let { accumulated += clock() - it }
        startedAt = null
    }

    fun reset() {
        accumulated = 0L
        startedAt = null
    }

    fun elapsedInMillis(): Long = accumulated + (startedAt?.let { clock() - it } ?: 0L)
}
