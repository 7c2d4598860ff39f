package com.ralleria.android.neutron.parentalpin.internal.navigation

import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/** Carries the outcome of each pin dialog, under the tag of the flow that showed it, to that flow. */
@Singleton
class ParentalPinEventBus @Inject constructor() {

    private val events = PublishSubject.create<Pair<String, ParentalPinDialogEvent>>().toSerialized()

    fun publish(tag: String, event: ParentalPinDialogEvent) = events.onNext(tag to event)

    fun events(tag: String): Observable<ParentalPinDialogEvent> =
        events.filter { it.first == tag }.map { it.second }
}
