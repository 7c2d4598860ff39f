/*
 * Forwards program reads and writes to the system ContentResolver; single-program calls use the
 * program's own uri and channel calls the channel's programs uri, both built by the common data
 * provider.
 */
package com.sybenia.android.playplex.channel.common.internal.contentresolver

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver

/** The programs of the app's channels through the system content resolver. */
class PreviewProgramContentResolverImpl(
    private val contentResolver: ContentResolver,
    private val commonDataProvider: ChannelCommonDataProvider
) : PreviewProgramContentResolver {

    /**
     * Never returns null: a failed query yields an empty cursor with no columns, which callers
     * still close but need not null-check.
     */
    override fun get(programId: Long): Cursor =
        contentResolver.query(commonDataProvider.buildPreviewProgramUri(programId), null, null, null, null)
            ?: MatrixCursor(emptyArray())

    override fun queryForChannel(channelId: Long): Cursor? =
        contentResolver.query(commonDataProvider.buildPreviewProgramsUriForChannel(channelId), null, null, null, null)

    override fun insert(channelId: Long, contentValues: ContentValues): Uri? =
        contentResolver.insert(commonDataProvider.buildPreviewProgramsUriForChannel(channelId), contentValues)

    /**
     * Returns the number of rows changed; zero means no program had that id.
     */
    override fun update(programId: Long, contentValues: ContentValues): Int =
        contentResolver.update(commonDataProvider.buildPreviewProgramUri(programId), contentValues, null, null)

    override fun delete(programId: Long): Int =
        contentResolver.delete(commonDataProvider.buildPreviewProgramUri(programId), null, null)
}
