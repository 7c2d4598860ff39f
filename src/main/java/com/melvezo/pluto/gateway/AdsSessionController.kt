package com.melvezo.pluto.gateway

import tech.priralin.videogateway.common.pluto.SessionUseCase

/** Opens, moves on and closes a content item's stitcher session. */
class AdsSessionController(private val sessionUseCase: SessionUseCase) {
    var inSession = false
        private set

    fun open() {
        inSession = true
        sessionUseCase.start()
    }

    fun progress() = sessionUseCase.requestUpdate()

    /** The session's own close is dropped once it is out of session, so closing it twice closes it once. */
    fun close() {
        if (!inSession) return
        inSession = false
        sessionUseCase.close()
    }
}
