package com.ralleria.android.auth.api.sdkintegration.model

/** A parsed answer of the sign-in service together with the body text it was read from. */
data class RawResponse<T>(
    val parsedData: T,
    val rawBody: String
)
