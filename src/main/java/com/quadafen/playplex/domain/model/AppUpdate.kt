package com.quadafen.playplex.domain.model

/** Which app versions must or should update, and where. */
data class AppUpdate(val minimumVersion: String = "", val recommendedVersion: String = "", val storeUrl: String = "")
