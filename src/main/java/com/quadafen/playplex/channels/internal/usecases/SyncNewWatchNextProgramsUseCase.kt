package com.quadafen.playplex.channels.internal.usecases

import android.content.ContentValues
import android.os.Build
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.exceptions.ChannelsNotSupportedException
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Brings the app's Watch Next programs up to date with the feed: each program's episode is read
 * again and its title, description and length are written to the row. Emits each row id updated;
 * an episode the feed no longer has leaves its row as it is.
 */
internal class SyncNewWatchNextProgramsUseCase @Inject constructor(
    private val watchNextProgramContentResolver: WatchNextProgramContentResolver,
    private val getEpisodeUseCase: GetEpisodeUseCase
) {

    fun execute(): Observable<Long> =
        Observable.fromCallable {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) throw ChannelsNotSupportedException()
            readPrograms()
        }
            .flatMapIterable { it }
            .concatMapMaybe { (rowId, episodeId) ->
                getEpisodeUseCase.execute(episodeId)
                    .map { episode ->
                        watchNextProgramContentResolver.update(
                            rowId,
                            ContentValues().apply {
                                put(WatchNextColumns.TITLE, episode.parentEntity.title.ifEmpty { episode.title })
                                put(WatchNextColumns.EPISODE_TITLE, episode.title)
                                put(WatchNextColumns.SHORT_DESCRIPTION, episode.description)
                                put(WatchNextColumns.DURATION_MILLIS, episode.duration)
                            }
                        )
                        rowId
                    }
                    .toMaybe()
                    .onErrorComplete()
            }

    private fun readPrograms(): List<Pair<Long, String>> =
        watchNextProgramContentResolver.queryWatchNextUri()?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(WatchNextColumns.ID)
            val providerIdColumn = cursor.getColumnIndexOrThrow(WatchNextColumns.INTERNAL_PROVIDER_ID)
            buildList {
                while (cursor.moveToNext()) {
                    cursor.getString(providerIdColumn)?.let { add(cursor.getLong(idColumn) to it) }
                }
            }
        } ?: emptyList()
}
