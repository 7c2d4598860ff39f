package com.quadafen.android.player.model

/**
 * What the player is asked to play: the [videoItem], the app and market it plays in, where to
 * start ([position]) and whether it resumes an earlier playback or needs a signed-in user.
 */
class VMNContentSession private constructor(
    val videoItem: VMNVideoItem,
    val appName: String,
    val brandName: String,
    val countryCode: String,
    val testGroup: String,
    val isDev: Boolean,
    val position: PlayheadPosition?,
    val isPlaybackResumed: Boolean,
    val isAuthRequired: Boolean
) {
    /** The video's MGID. */
    val contentMgid: MGID get() = MGID(videoItem.mgid.orEmpty())

    /** Builds a [VMNContentSession]; the start position is unset and the flags false until set. */
    class Builder(
        private val videoItem: VMNVideoItem,
        private val appName: String,
        private val brandName: String,
        private val countryCode: String,
        private val testGroup: String,
        private val isDev: Boolean
    ) {
        private var position: PlayheadPosition? = null
        private var playbackResumed = false
        private var authRequired = false

        fun position(position: PlayheadPosition?) = apply { this.position = position }

        fun playbackResumed(playbackResumed: Boolean) = apply { this.playbackResumed = playbackResumed }

        fun authRequired(authRequired: Boolean) = apply { this.authRequired = authRequired }

        fun build() = VMNContentSession(
            videoItem, appName, brandName, countryCode, testGroup, isDev, position, playbackResumed, authRequired
        )
    }
}
