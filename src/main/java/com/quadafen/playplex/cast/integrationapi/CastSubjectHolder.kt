package com.quadafen.playplex.cast.integrationapi

import com.quadafen.playplex.cast.internal.event.SessionEvent
import com.quadafen.playplex.cast.internal.event.VideoEvent
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/** The cast session's events and the receiver's video events, for whoever follows them. */
@Singleton
internal class CastSubjectHolder @Inject constructor() {
    val sessionSubject: PublishSubject<SessionEvent> = PublishSubject.create()
    val videoSubject: PublishSubject<VideoEvent> = PublishSubject.create()
}
