package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonClass

/** The provider's name and logo shown beside the app's own brand. */
@JsonClass(generateAdapter = true)
data class Cobranding(
    val name: String,
    val logoUrl: String?
)
