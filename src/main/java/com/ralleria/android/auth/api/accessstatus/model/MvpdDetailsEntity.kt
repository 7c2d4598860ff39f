package com.ralleria.android.auth.api.accessstatus.model

/** One TV provider's details: its code and the brand shown beside the app's. */
data class MvpdDetailsEntity(
    val code: String,
    val cobranding: Cobranding
)
