package com.ralleria.android.neutron.modulesapi.downloadstrategies

/** Pauses and resumes a running download. */
interface ValveStrategy {
    fun pause(download: Download<*>)
    fun resume(download: Download<*>)
}
