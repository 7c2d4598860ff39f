package tech.priralin.videogateway.common.mica

import kotlinx.serialization.Serializable

/** Where the pause ad of a content item is asked for. */
@Serializable
data class PauseAds(val url: String)
