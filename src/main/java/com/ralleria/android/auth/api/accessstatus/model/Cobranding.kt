package com.ralleria.android.auth.api.accessstatus.model

/** The provider's name and logo shown beside the app's own brand. */
data class Cobranding(
    val name: String,
    val logoUrl: String?
)
