package com.quadafen.android.player.model

/**
 * What kind of stream a video item plays.
 */
enum class VMNStreamType {
    EPISODE,
    MOVIE,
    CLIP,
    LIVE,
    OTHER
}
