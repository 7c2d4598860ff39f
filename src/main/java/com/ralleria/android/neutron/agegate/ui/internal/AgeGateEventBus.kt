package com.ralleria.android.neutron.agegate.ui.internal

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/** Carries how each age gate ended to the flow that showed it. */
@Singleton
internal class AgeGateEventBus @Inject constructor() {

    /** How an age gate ended. */
    enum class Event { PASSED, FAILED, CANCELED }

    private val subject = PublishSubject.create<Event>().toSerialized()

    val events: Observable<Event> = subject

    fun publish(event: Event) = subject.onNext(event)
}
