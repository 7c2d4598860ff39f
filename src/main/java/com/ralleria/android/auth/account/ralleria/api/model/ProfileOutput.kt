package com.ralleria.android.auth.account.ralleria.api.model

/** A profile of the signed-in account, as the service holds it. */
data class ProfileOutput(
    val id: String,
    val isMainProfile: Boolean,
    val isKidsProfile: Boolean,
    val customAttributes: ProfileCustomAttributes?
)
