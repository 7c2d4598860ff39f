/*
 * Extension functions that return a new WithoutSession copy of a cast item and leave the receiver
 * unchanged. The `when` expressions have no else branch and return WithoutSession, so
 * WithoutSession is the only case they cover.
 */
package com.quadafen.playplex.cast.internal

import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.integrationapi.model.RemoteMetadata
import com.quadafen.playplex.cast.toEntityType

internal fun CastItem.updateWith(metadata: RemoteMetadata): CastItem.WithoutSession {
    return when (this) {
        is CastItem.WithoutSession -> {
            // Metadata title goes to seriesTitle and subtitle goes to title. Fields not listed
            // here keep the existing video item's values.
            copy(videoItem = with(this.videoItem) {
                copy(
                        mgid = metadata.contentId,
                        seriesMgid = metadata.seriesMgid,
                        seriesTitle = metadata.title,
                        title = metadata.subtitle,
                        type = metadata.type.toEntityType(),
                        posterUrl = metadata.localImage
                )
            })
        }
    }
}

internal fun CastItem.updateWith(castState: CastState): CastItem.WithoutSession {
    return when (this) {
        is CastItem.WithoutSession -> this.copy(playhead = castState.playhead)
    }
}
