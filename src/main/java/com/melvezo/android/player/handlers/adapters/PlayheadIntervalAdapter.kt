package com.melvezo.android.player.handlers.adapters

import com.quadafen.android.player.model.PlayheadChangeType
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition

/**
 * A move of the playhead between two playheads of an item; [length] is in milliseconds.
 */
internal class PlayheadIntervalAdapter(
    val start: PlayheadAdapter,
    val end: PlayheadAdapter,
    override val type: PlayheadChangeType
) : PlayheadInterval {
    override val from: PlayheadPosition get() = start.indexed
    override val to: PlayheadPosition get() = end.indexed

    val length: Long get() = end.milliseconds.value - start.milliseconds.value
}
