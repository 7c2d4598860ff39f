/*
 * Serializable model of IMA SDK settings, whose JSON key freewheelparams is read into a
 * string-to-string map.
 */
package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImaSdk(
    val cmsid: String,
    val vid: String,
    val authtoken: String,
    @SerialName ("freewheelparams")
    val freewheelParameters : Map<String, String>
)
