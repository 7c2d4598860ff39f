package com.quadafen.android.player.utils.adapters

/**
 * The DRM of a stream: its scheme, its licence server and the token that the server wants.
 */
data class DrmData(
    val type: String,
    val licenseUrl: String,
    val licenseJwt: String
)
