package tech.priralin.videogateway.common.mica

import kotlinx.serialization.Serializable

/** A content entry of a MICA document and its chapters. */
@Serializable
data class Content(val chapters: List<Chapter>? = null)
