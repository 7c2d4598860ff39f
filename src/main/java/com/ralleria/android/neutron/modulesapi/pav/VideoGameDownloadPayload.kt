/*
 * Wraps a VideoGame for download in two states: one without metadata, and one with
 * DownloadItemMetadata, reached through mapToIncludingMetadata, which keeps the same game.
 */
package com.ralleria.android.neutron.modulesapi.pav

import com.quadafen.playplex.domain.model.VideoGame

sealed class VideoGameDownloadPayload(val videoGame: VideoGame) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the exact class check, the two subclasses never compare equal, even for the
        // same game.
        if (javaClass != other?.javaClass) return false

        other as VideoGameDownloadPayload

        if (videoGame != other.videoGame) return false
        if (entityType != other.entityType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = videoGame.hashCode()
        result = 31 * result + entityType.hashCode()
        return result
    }

    val id = videoGame.id
    val entityType = videoGame.entityType

    class NotIncludingMetadata(videoGame: VideoGame) : VideoGameDownloadPayload(videoGame) {
        fun mapToIncludingMetadata(metadata: DownloadItemMetadata): IncludingMetadata =
            IncludingMetadata(videoGame, metadata)
    }

    /**
     * metadata is left out of equals and hashCode, so two instances with the same game but
     * different metadata are equal.
     */
    class IncludingMetadata(videoGame: VideoGame, val metadata: DownloadItemMetadata) :
        VideoGameDownloadPayload(videoGame) {
        val downloadConfig = metadata.downloadConfig
    }
}
