package com.ralleria.android.neutron.modulesapi.common

/** Takes the app from the splash to its first screen once the initialization has finished. */
interface InitialNavigationController {
    fun handleInitializationFinished(initializationInfo: InitializationInfo)
}
