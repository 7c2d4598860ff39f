package tech.priralin.videogateway.common.mica

import kotlinx.serialization.Serializable

/** The error of a MICA error response. */
@Serializable
data class Error(
    val code: String? = null,
    val message: String? = null
)
