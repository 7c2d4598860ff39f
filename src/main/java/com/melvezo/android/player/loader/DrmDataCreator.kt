/*
 * Turns a stitched stream's DRM block into DrmData, giving null when there is none and an empty
 * JWT when missing.
 */
package com.melvezo.android.player.loader

import com.quadafen.android.player.utils.adapters.DrmData
import tech.priralin.videogateway.common.mica.StitchedStream

class DrmDataCreator {
    fun create(stitchedStream: StitchedStream): DrmData?
        = stitchedStream
            .drm
            ?.let {
                DrmData(it.type, it.licenseUrl, it.licenseJwt ?: "")
            }
}
