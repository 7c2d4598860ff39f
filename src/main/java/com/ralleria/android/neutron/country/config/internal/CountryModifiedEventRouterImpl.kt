/*
 * Broadcasts country change events through one app-wide subject that route feeds and asObservable
 * exposes.
 */
package com.ralleria.android.neutron.country.config.internal

import com.ralleria.android.neutron.modulesapi.country.config.CountryModifiedEvent
import com.ralleria.android.neutron.modulesapi.country.config.CountryModifiedEventRouter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/** Relays the account's country changes: [route] hands one on to every follower. */
@Singleton
internal class CountryModifiedEventRouterImpl @Inject constructor() : CountryModifiedEventRouter {
    /**
     * A publish subject replays nothing, so only followers already subscribed when route runs get
     * the event.
     */
    private val events = PublishSubject.create<CountryModifiedEvent>()

    fun route(event: CountryModifiedEvent) = events.onNext(event)

    /**
     * hide stops callers from casting back to the subject and pushing events themselves.
     */
    override fun asObservable(): Observable<CountryModifiedEvent> = events.hide()
}
