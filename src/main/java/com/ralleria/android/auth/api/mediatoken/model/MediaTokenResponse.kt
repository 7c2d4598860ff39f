package com.ralleria.android.auth.api.mediatoken.model

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod

/** A media token and the access method that authorized it. */
data class MediaTokenResponse(
    val mediaToken: String,
    val authorizedAccessMethod: ContentAccessMethod
)
