package com.quadafen.android.player.model

/**
 * What moved the playhead over a [PlayheadInterval].
 */
enum class PlayheadChangeType {
    Started,
    Advanced,
    Seeked,
    Stalled,
    Unstalled,
    Stopped
}
