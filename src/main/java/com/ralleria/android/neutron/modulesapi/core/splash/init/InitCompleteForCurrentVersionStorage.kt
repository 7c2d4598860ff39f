package com.ralleria.android.neutron.modulesapi.core.splash.init

/** Whether this app version has once finished its start-up on this device. */
fun interface InitCompleteForCurrentVersionStorage {
    fun hasCompleteInitialization(): Boolean
}
