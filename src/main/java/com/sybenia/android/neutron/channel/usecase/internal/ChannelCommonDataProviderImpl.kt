/*
 * Adapts the media-home VideoContract API to the ChannelCommonDataProvider interface. It exposes
 * the preview-channel and watch-next content URIs, the column projections and the URI builders. It
 * converts cursor rows into the module's own WatchNextProgram and InsertedChannel types. Channel
 * ContentValues creation is delegated to ChannelFactory, and cursor-to-channel parsing is
 * delegated to ChannelWrapper.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.google.android.mediahome.video.VideoContract
import com.google.android.mediahome.video.WatchNextProgram
import com.sybenia.android.neutron.channel.usecase.internal.util.ChannelFactory
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import com.ralleria.android.neutron.modulesapi.channel.WatchNextProgramRepository
import javax.inject.Inject

class ChannelCommonDataProviderImpl @Inject constructor(
    private val channelFactory: ChannelFactory,
    private val channelWrapper: ChannelWrapper,
) : ChannelCommonDataProvider {
    override val previewChannelContentUri: Uri = VideoContract.PreviewChannels.CONTENT_URI
    override val watchNextProgramContentUri: Uri = VideoContract.WatchNextPrograms.CONTENT_URI
    /**
     * Column list for queries that only need to match rows by internal provider id.
     */
    override val watchNextMapProjection: Array<String> = arrayOf("_id",
        "internal_provider_id")
    /**
     * Column list covering every field that buildWatchNextProgramFromCursor copies, plus the row
     * id.
     */
    override val allMapProjection: Array<String> = arrayOf(
        "_id",
        "internal_provider_id",
        "type",
        "watch_next_type",
        "last_playback_position_millis"
    )

    override fun buildWatchNextProgramUri(programId: Long): Uri {
        return VideoContract.buildWatchNextProgramUri(programId)
    }

    override fun buildPreviewProgramsUriForChannel(channelId: Long): Uri {
        return VideoContract.buildPreviewProgramsUriForChannel(channelId)
    }

    override fun buildPreviewProgramUri(programId: Long): Uri {
        return VideoContract.buildPreviewProgramUri(programId)
    }

    /**
     * WatchNextProgram.fromCursor reads the row at the cursor's current position, so callers must
     * position the cursor first. A missing internal provider id becomes an empty string.
     */
    override fun buildWatchNextProgramFromCursor(cursor: Cursor): WatchNextProgramRepository.WatchNextProgram {
        return WatchNextProgram.fromCursor(cursor).let {
            WatchNextProgramRepository.WatchNextProgram(
                it.internalProviderId ?: "",
                it.type,
                it.watchNextType,
                it.lastPlaybackPositionMillis
            )
        }
    }

    override fun buildContentValuesFromChannelFactory(channelItem: ChannelItem): ContentValues {
        return channelFactory.create(channelItem)
    }

    /**
     * As with watch-next programs, a null internal provider id is stored as an empty string, so
     * InsertedChannel always receives a non-null id.
     */
    override fun createInsertedChannel(cursor: Cursor): InsertedChannel {
        return channelWrapper.createChannel(cursor).let {
            InsertedChannel(it.id, it.internalProviderId ?: "")
        }
    }
}
