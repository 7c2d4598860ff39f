/*
 * Formats second counts as clock strings for the controls; the nullable Float extensions floor
 * seconds or convert milliseconds first, and use the default only for null.
 */
package com.quadafen.android.player.controls

import kotlin.math.floor
import kotlin.math.max

internal const val NO_TIME_STRING = "00:00"

private const val LONG_TIME_FORMAT = "%d:%02d:%02d"
private const val SHORT_TIME_FORMAT = "%02d:%02d"

private fun stringFromSeconds(totalSeconds: Int): String {
    val s = max(0, totalSeconds)
    val hours = s / 3600
    val minutes = s / 60 % 60
    val secs = s % 60

    return when {
        // Times of 100 hours or more are capped at 99:59:59; for example 3725 s gives 1:02:05 and
        // 65 s gives 01:05.
        hours >= 100 -> String.format(LONG_TIME_FORMAT, 99, 59, 59)
        hours > 0 -> String.format(LONG_TIME_FORMAT, hours, minutes, secs)
        else -> String.format(SHORT_TIME_FORMAT, minutes, secs)
    }
}

internal fun Float?.toDateTime(default: () -> String): String {
    return this?.let {
        stringFromSeconds(floor(it).toInt())
    } ?: default()
}

internal fun Float?.millisecondsToDateTime(default: () -> String): String {
    return this?.div(1000).toDateTime(default)
}
