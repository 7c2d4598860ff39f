package tech.priralin.videogateway.common.mica

import kotlinx.serialization.Serializable

/** The live-stream attributes of a stitched stream (none are read yet). */
@Serializable
class LiveAttributes
