package com.ralleria.android.neutron.modulesapi.chromecast

import io.reactivex.Observable

/** Carries [NeutronCastEvent]s between the player and the cast session. */
interface NeutronCastEventsBus {
    fun send(event: NeutronCastEvent)
    fun asObservable(): Observable<NeutronCastEvent>
}
