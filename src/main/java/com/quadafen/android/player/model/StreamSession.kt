package com.quadafen.android.player.model

/**
 * A live stream's session: the player instance ([clientId]), the stream's channel and the session
 * id that the stream gateway handed out.
 */
data class StreamSession(
    val clientId: String,
    val channelId: String,
    val sessionId: String
) {
    companion object {
        /** No stream session. */
        @JvmField
        val NONE = StreamSession("", "", "")
    }
}
