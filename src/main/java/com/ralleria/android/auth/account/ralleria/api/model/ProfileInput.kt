package com.ralleria.android.auth.account.ralleria.api.model

/** A profile to create or the changes to one: whether it is a kids' profile, and its details. */
data class ProfileInput(
    val isKidsProfile: Boolean = false,
    val customAttributes: ProfileCustomAttributes
)
