package com.ralleria.android.neutron.modulesapi.domain

import io.reactivex.Completable

/** Brings the models that every screen reads (country, app configuration) up to date from the feeds. */
interface NeutronDomainModelUpdater {
    fun updateDomainModels(): Completable
}
