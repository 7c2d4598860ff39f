package com.melvezo.android.player.loader

import tech.priralin.videogateway.common.mica.Mica

/** The URL of the stream's thumbnail track, null when the document has none. */
class ThumbnailCreator {
    fun create(mica: Mica): String? = mica.thumbnails?.url?.takeIf { it.isNotEmpty() }
}
