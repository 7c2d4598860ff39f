package com.quadafen.playplex.session.database

/** The kind of video a stored session belongs to. */
enum class SessionType {
    CLIP,
    EPISODE
}
