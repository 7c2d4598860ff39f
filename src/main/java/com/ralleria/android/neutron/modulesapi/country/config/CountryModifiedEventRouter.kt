package com.ralleria.android.neutron.modulesapi.country.config

import io.reactivex.Observable

/** Carries the account's country changes to whoever follows them. */
interface CountryModifiedEventRouter {
    fun asObservable(): Observable<CountryModifiedEvent>
}
