package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonClass

/** A message that the sign-in service asks the app to show, by id, with the address of its content. */
@JsonClass(generateAdapter = true)
data class Message(
    val id: String,
    val contentUrl: String
)
