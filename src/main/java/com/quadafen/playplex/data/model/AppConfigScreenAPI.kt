package com.quadafen.playplex.data.model

/** A screen named by the app configuration. */
data class AppConfigScreenAPI(
    val id: String? = null,
    val url: String? = null,
    val name: String? = null,
    val type: String? = null
)
