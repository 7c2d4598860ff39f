package com.ralleria.android.auth.account.ralleria.api.model

/** The signed-in account as the account service describes it: its e-mail and whether that e-mail is verified. */
data class RalleriaAccountDetailsEntity(
    val email: String,
    val verified: Boolean
)
