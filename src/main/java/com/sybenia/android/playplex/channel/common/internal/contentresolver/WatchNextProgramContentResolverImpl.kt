/*
 * Maps watch-next program operations onto a ContentResolver, taking the table URI, per-row URIs
 * and projections from the ChannelCommonDataProvider. Single-row update and delete address a row
 * by id through buildWatchNextProgramUri. deleteAll combines queryWatchNextUri and delete to
 * remove the rows one at a time.
 */
package com.sybenia.android.playplex.channel.common.internal.contentresolver

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.sybenia.shared.android.ktx.queryUri
import com.sybenia.shared.android.ktx.toList
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.WatchNextProgramRepository
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import kotlin.io.use

class WatchNextProgramContentResolverImpl(
    private val contentResolver: ContentResolver,
    private val commonDataProvider: ChannelCommonDataProvider
) : WatchNextProgramRepository,
    WatchNextProgramContentResolver {

    override fun insert(contentValues: ContentValues): Uri? =
        contentResolver.insert(commonDataProvider.watchNextProgramContentUri, contentValues)

    /**
     * Passes no selection or arguments, so the id in the URI alone picks the row; returns the row
     * count the resolver reports.
     */
    override fun update(
        previousProgramId: Long,
        updatedProgramContentValues: ContentValues
    ): Int =
        contentResolver.update(
            commonDataProvider.buildWatchNextProgramUri(previousProgramId),
            updatedProgramContentValues,
            null,
            null
        )

    override fun delete(watchNextProgramId: Long) =
        contentResolver.delete(commonDataProvider.buildWatchNextProgramUri(watchNextProgramId), null, null)

    override fun queryWatchNextUri(): Cursor? =
        contentResolver.queryUri(
            commonDataProvider.watchNextProgramContentUri,
            commonDataProvider.watchNextMapProjection
        )

    /**
     * A null cursor from the query yields an empty list; use closes the cursor once every row has
     * been mapped.
     */
    override fun fetchAll(): List<WatchNextProgramRepository.WatchNextProgram> =
        contentResolver.queryUri(
            commonDataProvider.watchNextProgramContentUri,
            commonDataProvider.allMapProjection
        )?.use { cursor ->
            cursor.toList(WatchNextProgramFromCursor(commonDataProvider))
        } ?: emptyList()

    /**
     * Ids are read into a list first, and then each row is deleted by its own URI while the cursor
     * is still open; nothing happens if the query returns null.
     */
    override fun deleteAll() {
        queryWatchNextUri()?.use { cursor ->
            val watchNextProgramIds = cursor.toList(WatchNextIdFromCursor)
            watchNextProgramIds.forEach {
                delete(it.toLong())
            }
        }
    }
}
