package com.ralleria.android.auth.api.mediatoken.model

/** A request for a media token: the access group and the item to play. */
data class MediaTokenInputEntity(
    val authGroup: String,
    val content: MediaTokenContent
)
