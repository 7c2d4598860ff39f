package com.melvezo.android.player.loader

import com.quadafen.functional.Optional

/** Null becomes [Optional.empty]. */
fun <T> T?.asOptional(): Optional<T> = Optional.ofNullable(this)

/**
 * Milliseconds of a MICA time ("HH:MM:SS.mmm", also "MM:SS" or plain seconds): "00:01:35.500"
 * gives 95500.
 */
fun parseTimeFrom(time: String): Long =
    time.split(':').fold(0.0) { total, part -> total * 60 + part.toDouble() }
        .let { Math.round(it * 1000) }
