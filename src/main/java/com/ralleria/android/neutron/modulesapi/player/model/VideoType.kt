package com.ralleria.android.neutron.modulesapi.player.model

/** What a [VideoItem] plays: a clip, an episode, a movie or a live stream. */
enum class VideoType {
    CLIP,
    EPISODE,
    MOVIE,
    STREAM
}
