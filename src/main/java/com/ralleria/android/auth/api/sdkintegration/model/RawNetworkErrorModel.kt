package com.ralleria.android.auth.api.sdkintegration.model

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/** A failed call of the sign-in service, with the error body text when the service answered. */
data class RawNetworkErrorModel(
    val error: NetworkErrorModel,
    val rawBody: String? = null
)
