package com.ralleria.android.neutron.modulesapi.dev

/** Dev overrides of the sign-in state. */
interface AuthOverrider {
    val isAuthDefault: Boolean
    val isSubscribed: Boolean
    val isLoggedIn: Boolean
}
