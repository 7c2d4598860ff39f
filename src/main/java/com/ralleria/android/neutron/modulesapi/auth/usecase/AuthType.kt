package com.ralleria.android.neutron.modulesapi.auth.usecase

/** How the app lets users in to locked content: a TV provider (MVPD), an own account, both or neither. */
enum class AuthType {
    NONE,
    MVPD_ONLY,
    ACCOUNT_ONLY,
    MVPD_AND_ACCOUNT
}
