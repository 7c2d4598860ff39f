package com.ralleria.android.auth.api.accessstatus.model

/** Colour scheme of the provider logos that the sign-in service returns. */
enum class LogoSchema {
    WHITE,
    DARK,
    COLOR
}
