package com.ralleria.android.neutron.modulesapi.core

/** Refreshes every app-scope [Refreshable]; the application is one. */
interface DependencyRefresher {
    fun refreshDependencies()
}
