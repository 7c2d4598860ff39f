package com.ralleria.android.neutron.modulesapi.core

/** Work that a part sets going once, when the application starts. */
interface AppScopeInitializer {
    fun initialize()
}
