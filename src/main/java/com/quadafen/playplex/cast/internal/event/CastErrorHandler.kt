/*
 * Singleton that sends video and session error throwables into one single-shot live event, so each
 * error is delivered once to an observer.
 */
package com.quadafen.playplex.cast.internal.event

import com.sybenia.shared.livedata.SingleLiveEvent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CastErrorHandler @Inject constructor() : VideoEventAcceptor, SessionEventAcceptor {

    val exception = SingleLiveEvent<Throwable>()

    override fun accept(exception: VideoEvent.VideoError) {
        // postValue lets errors be reported from any thread.
        this.exception.postValue(exception.throwable)
    }

    override fun accept(error: SessionEvent.SessionError) {
        this.exception.postValue(error.throwable)
    }
}
