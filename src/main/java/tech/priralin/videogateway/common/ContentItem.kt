package tech.priralin.videogateway.common

import kotlinx.serialization.Serializable
import tech.priralin.videogateway.common.mica.Mica

/** The video gateway's answer for one content item: its MICA document. */
@Serializable
data class ContentItem(val mica: Mica)
