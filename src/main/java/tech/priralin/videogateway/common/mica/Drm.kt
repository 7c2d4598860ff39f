package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The DRM of a stitched stream: its scheme, licence server and licence token. */
@Serializable
data class Drm(
    val type: String,
    @SerialName("licenseurl")
    val licenseUrl: String,
    @SerialName("licensejwt")
    val licenseJwt: String? = null
)
