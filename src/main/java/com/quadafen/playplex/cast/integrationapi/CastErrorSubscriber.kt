/*
 * Passes each event from the session and video subjects held by CastSubjectHolder to
 * CastErrorHandler through the event's accept method. Errors raised by either stream go to
 * CastExceptionHandler instead.
 */
package com.quadafen.playplex.cast.integrationapi

import com.quadafen.playplex.cast.internal.event.CastErrorHandler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class CastErrorSubscriber @Inject constructor(
        private val castSubjectHolder: CastSubjectHolder,
        private val castErrorHandler: CastErrorHandler,
        private val exceptionHandler: CastExceptionHandler
) {
    /**
     * The caller holds the returned Disposable and must dispose of it to stop receiving events; a
     * stream error ends that subscription.
     */
    fun subscribeToSessionSubject(): Disposable =
            castSubjectHolder.sessionSubject.subscribe(
                    { it.accept(castErrorHandler) },
                    { exceptionHandler.handleException(it) })

    fun subscribeToVideoSubject(): Disposable =
            castSubjectHolder.videoSubject.subscribe(
                    { it.accept(castErrorHandler) },
                    { exceptionHandler.handleException(it) }
            )
}
