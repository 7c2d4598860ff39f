package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A chapter of the stream: its mgid, title, and where it starts and how long it runs ("HH:MM:SS.mmm"). */
@Serializable
data class Chapter(
    val id: String,
    val title: String? = null,
    @SerialName("contentoffset")
    val contentOffset: String? = null,
    val duration: String? = null
)
