package com.ralleria.android.neutron.modulesapi.useragent

/** Builds the app's [UserAgent]. */
interface UserAgentFactory {
    fun create(): UserAgent
}
