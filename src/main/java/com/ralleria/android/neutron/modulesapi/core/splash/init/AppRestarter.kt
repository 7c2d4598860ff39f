package com.ralleria.android.neutron.modulesapi.core.splash.init

/** Starts the app again from its launch screen. */
interface AppRestarter {
    fun restart()
}
