/*
 * Gives the app one cast event stream: send pushes an event into a publish subject, and
 * asObservable hands out that same subject.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEvent
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

/** The app-wide cast event bus: subscribers get the events sent after they subscribe. */
@Singleton
class NeutronCastEventsBusImpl @Inject constructor() : NeutronCastEventsBus {
    /**
     * toSerialized allows send to be called from several threads without breaking the onNext
     * contract. A publish subject replays nothing, so an event sent before a subscription is
     * missed.
     */
    private val subject: Subject<NeutronCastEvent> = PublishSubject.create<NeutronCastEvent>().toSerialized()

    override fun send(event: NeutronCastEvent) = subject.onNext(event)

    override fun asObservable(): Observable<NeutronCastEvent> = subject
}
