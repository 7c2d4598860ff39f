package com.quadafen.playplex.data.model

/** Which app versions must or should update. */
data class AppUpdateAPI(
    val minimumVersion: String? = null,
    val recommendedVersion: String? = null,
    val storeUrl: String? = null
)
