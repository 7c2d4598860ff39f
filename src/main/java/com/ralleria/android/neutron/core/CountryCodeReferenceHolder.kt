/*
 * Keeps one app-wide country code, written through set and read through the ReferenceHolder
 * interface; each set replaces the last value with no check.
 */
package com.ralleria.android.neutron.core

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.CountryCode
import javax.inject.Inject
import javax.inject.Singleton

/** Holds the country that the start-up detected; [CountryCode.NONE] until then. */
@Singleton
class CountryCodeReferenceHolder @Inject constructor() : ReferenceHolder<CountryCode> {

    /**
     * Volatile so that a code set on one thread is seen by readers on other threads.
     */
    @Volatile
    private var countryCode: CountryCode = CountryCode.NONE

    fun set(value: CountryCode) {
        countryCode = value
    }

    override fun get(): CountryCode = countryCode
}
