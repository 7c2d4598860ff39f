package com.ralleria.android.auth.api.accessstatus.model

/** The colour schema of the provider logos that the sign-in service sends. */
enum class LogoSchema {
    LIGHT,
    DARK
}
