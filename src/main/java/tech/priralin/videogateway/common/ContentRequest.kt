/*
 * A serializable request model in which only mgid and userAgent must be given and the rest have
 * defaults.
 */
package tech.priralin.videogateway.common

import kotlinx.serialization.Serializable

@Serializable
data class ContentRequest(
    val mgid: String,
    val appName: String? = null,
    val serviceUrl: String? = null,
    val vpnCheck: Boolean = false,
    val userAgent: String
)
