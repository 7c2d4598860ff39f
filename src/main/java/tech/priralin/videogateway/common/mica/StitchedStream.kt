/*
 * Holds a stitched stream's settings for kotlinx serialization, mapping lowercase keys such as
 * sessiontoken onto camel-case properties.
 */
package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Source, cdn and streamingType have no defaults, so input must supply them; iFrameEnabled becomes
 * false when absent.
 */
@Serializable
data class StitchedStream(
    val source: String,
    @SerialName("sessiontoken")
    val sessionToken: String?,
    val duration: String? = null,
    val cdn: String,
    @SerialName("iframe")
    val iFrameEnabled: Boolean? = false,
    @SerialName("streamingtype")
    val streamingType: String,
    @SerialName("liveattributes")
    val liveAttributes: LiveAttributes? = null,
    val drm: Drm? = null
)
