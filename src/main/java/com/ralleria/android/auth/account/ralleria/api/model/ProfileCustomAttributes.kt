package com.ralleria.android.auth.account.ralleria.api.model

/** The details an account keeps on one of its profiles; each is optional. */
data class ProfileCustomAttributes(
    val firstName: String? = null,
    val lastName: String? = null,
    val profileName: String? = null,
    val dateOfBirth: String? = null,
    val postalCode: String? = null
)
