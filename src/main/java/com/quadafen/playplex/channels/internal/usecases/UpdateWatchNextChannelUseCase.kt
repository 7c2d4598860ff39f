package com.quadafen.playplex.channels.internal.usecases

import android.content.ContentUris
import android.content.ContentValues
import android.os.Build
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import com.ralleria.android.neutron.modulesapi.exceptions.ChannelsNotSupportedException
import io.reactivex.Single
import javax.inject.Inject

/**
 * Puts an episode in the Watch Next row as "continue watching" at its playback position: updates
 * the app's row for the episode, or adds one. Gives the row id.
 */
internal class UpdateWatchNextChannelUseCase @Inject constructor(
    private val watchNextProgramContentResolver: WatchNextProgramContentResolver
) {

    fun execute(episodeId: String, playbackPosition: Int, sessionLength: Int): Single<Long> =
        Single.fromCallable {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) throw ChannelsNotSupportedException()
            val values = ContentValues().apply {
                put(WatchNextColumns.INTERNAL_PROVIDER_ID, episodeId)
                put(WatchNextColumns.TYPE, WatchNextColumns.TYPE_TV_EPISODE)
                put(WatchNextColumns.WATCH_NEXT_TYPE, WatchNextColumns.WATCH_NEXT_TYPE_CONTINUE)
                put(WatchNextColumns.LAST_PLAYBACK_POSITION_MILLIS, playbackPosition)
                put(WatchNextColumns.DURATION_MILLIS, sessionLength)
                put(WatchNextColumns.LAST_ENGAGEMENT_TIME_UTC_MILLIS, System.currentTimeMillis())
            }
            val existingId = findProgramId(episodeId)
            if (existingId != null) {
                watchNextProgramContentResolver.update(existingId, values)
                existingId
            } else {
                val uri = watchNextProgramContentResolver.insert(values)
                    ?: throw IllegalStateException("Watch Next program not inserted for $episodeId")
                ContentUris.parseId(uri)
            }
        }

    private fun findProgramId(episodeId: String): Long? =
        watchNextProgramContentResolver.queryWatchNextUri()?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(WatchNextColumns.ID)
            val providerIdColumn = cursor.getColumnIndexOrThrow(WatchNextColumns.INTERNAL_PROVIDER_ID)
            var found: Long? = null
            while (found == null && cursor.moveToNext()) {
                if (cursor.getString(providerIdColumn) == episodeId) found = cursor.getLong(idColumn)
            }
            found
        }
}
