/*
 * A playhead move, its two ends and cause; the interval factory builds it, keeping the
 * implementing class private to this file.
 */
package com.quadafen.android.player.model

/**
 * The playhead's move from [from] to [to], and what moved it.
 */
interface PlayheadInterval {
    val from: PlayheadPosition
    val to: PlayheadPosition
    val type: PlayheadChangeType

    companion object {
        @JvmStatic
        fun interval(from: PlayheadPosition, to: PlayheadPosition, type: PlayheadChangeType): PlayheadInterval =
            SimplePlayheadInterval(from, to, type)
    }
}

/**
 * Equal ends and type make two intervals equal.
 */
private data class SimplePlayheadInterval(
    override val from: PlayheadPosition,
    override val to: PlayheadPosition,
    override val type: PlayheadChangeType
) : PlayheadInterval
