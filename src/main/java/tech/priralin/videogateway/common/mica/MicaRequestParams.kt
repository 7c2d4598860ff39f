/*
 * Plain, non-serializable inputs for a MICA request; mediaToken may be null.
 */
package tech.priralin.videogateway.common.mica

data class MicaRequestParams(
    val micaUrl: String,
    val userAgent: String,
    val mediaToken: String?
)
