package com.quadafen.android.player.context

import android.os.Looper
import com.quadafen.android.player.api.VMNVideoPlayer

/**
 * Builds a video player: whether it renders off screen, whether it plays on its own once loaded,
 * and the looper its answers come on.
 */
abstract class PlayerBuilder {
    var offScreenRender: Boolean = false
        private set
    var autoPlay: Boolean = false
        private set
    var responseLooper: Looper? = null
        private set

    fun offScreenRender(offScreenRender: Boolean): PlayerBuilder = apply { this.offScreenRender = offScreenRender }

    fun autoPlay(autoPlay: Boolean): PlayerBuilder = apply { this.autoPlay = autoPlay }

    fun responseLooper(looper: Looper?): PlayerBuilder = apply { responseLooper = looper }

    abstract fun build(): VMNVideoPlayer
}
