/*
 * Builds RemoteMetadata from a Cast MediaInfo's metadata, and gives an empty string for each
 * missing text field and EPISODE for a missing type.
 */
package com.quadafen.playplex.cast.internal.model

import com.google.android.gms.cast.MediaInfo
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.integrationapi.model.RemoteMetadata

fun MediaInfo.toRemoteMetadata() = RemoteMetadata(
    rawId = metadata?.getString("rawId") ?: "",
    contentId = contentId,
    title = metadata?.getString("title") ?: "",
    subtitle = metadata?.getString("subtitle") ?: "",
    type = metadata?.getString("videoType")?.let { CastItem.Type.valueOf(it) } ?: CastItem.Type.EPISODE,
    seriesMgid = metadata?.getString("seriesId") ?: "",
    imageUrl = metadata?.images?.firstOrNull()?.url?.toString() ?: "",
    localImage = metadata?.getString("localImage") ?: ""
)
