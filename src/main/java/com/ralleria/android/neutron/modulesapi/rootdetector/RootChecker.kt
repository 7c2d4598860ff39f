package com.ralleria.android.neutron.modulesapi.rootdetector

import io.reactivex.Single

/** Tells whether the device is rooted. */
interface RootChecker {
    fun isDeviceRooted(): Single<Boolean>
}
