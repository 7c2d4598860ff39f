/*
 * Maps the serialized "stitcher" key onto the stitcherUrl property.
 */
package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Servers(
    @SerialName("stitcher")
    val stitcherUrl: String
)
