package com.ralleria.android.neutron.rootdetector.internal

import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep

/** Checks for root whenever the app comes to the front and covers its screens when rooted. */
interface RootedDeviceOverlayPresenter : PostInitializationStep {
    fun initInApplicationOnCreate()
}
