package tech.priralin.videogateway.common.mica

import kotlinx.serialization.Serializable

/** Where the stream's thumbnail track is. */
@Serializable
data class Thumbnails(val url: String)
