package com.ralleria.android.neutron.modulesapi.core

/** Holds app-scope state that must be rebuilt when the app's dependencies are refreshed. */
interface Refreshable {
    fun refresh()
}
