package com.quadafen.playplex.cast.internal

import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.integrationapi.model.RemoteMetadata
import com.quadafen.playplex.cast.toEntityType

internal fun CastItem.updateWith(metadata: RemoteMetadata): CastItem.WithoutSession {
    // With no else branch this compiles only while WithoutSession covers every CastItem, so a new
    // subtype forces a branch here.
    return when (this) {
        is CastItem.WithoutSession -> {
            with(this.videoItem) {
                copy(
                        remoteId = metadata.contentId,
                        seasonId = metadata.seriesId,
                        seriesTitle = metadata.title,
                        titleName = metadata.subtitle,
                        entityType = metadata.videoType.toEntityType(),
                        posterUrl = metadata.localImage
                )
            }

            this
        }
    }
}

internal fun CastItem.updateWith(castState: CastState): CastItem.WithoutSession {
    return when (this) {
        is CastItem.WithoutSession -> this.copy(playhead = castState.playhead)
    }
}
