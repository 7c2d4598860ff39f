package com.ralleria.android.neutron.modulesapi.common

/** Whether the user's last access has lapsed since the previous check. */
enum class AuthExpireState {
    NOT_EXPIRED,
    EXPIRED
}

fun AuthExpireState.isAuthExpired(): Boolean = this == AuthExpireState.EXPIRED
