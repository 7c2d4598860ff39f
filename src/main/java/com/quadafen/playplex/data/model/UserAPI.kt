package com.quadafen.playplex.data.model

/** User settings of the app configuration. */
data class UserAPI(
    val avatarCreatorMgid: String? = null,
    val avatarCreatorEnabled: Boolean? = null
)
