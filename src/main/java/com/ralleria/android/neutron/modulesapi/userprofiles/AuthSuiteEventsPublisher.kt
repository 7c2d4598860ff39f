package com.ralleria.android.neutron.modulesapi.userprofiles

/** Hands the sign-in service's account and profile events on to the app once the start-up knows the user. */
interface AuthSuiteEventsPublisher {
    fun startPublishing()
}
