package com.ralleria.android.neutron.modulesapi.player.ads

import io.reactivex.Completable

/** Fetches the device's advertising id and stores it for the ad requests. */
interface AdvertIdUseCase {
    fun execute(): Completable
}
