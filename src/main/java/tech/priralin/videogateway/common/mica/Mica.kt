package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The MICA document of a content item: its stream, its content and chapters, ads and servers. */
@Serializable
data class Mica(
    @SerialName("documentid")
    val documentId: String,
    @SerialName("stitchedstream")
    val stitchedStream: StitchedStream,
    val content: List<Content>? = null,
    @SerialName("imasdk")
    val imaSdk: ImaSdk? = null,
    @SerialName("pauseads")
    val pauseAds: PauseAds? = null,
    val servers: Servers? = null,
    val thumbnails: Thumbnails? = null
)
