package com.sybenia.android.playplex.channel.common.internal.contentresolver

import android.database.Cursor
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.WatchNextProgramRepository

/** Reads a Watch Next program from a row queried with the provider's full projection. */
internal class WatchNextProgramFromCursor(
    private val commonDataProvider: ChannelCommonDataProvider
) : (Cursor) -> WatchNextProgramRepository.WatchNextProgram {
    override fun invoke(cursor: Cursor) = commonDataProvider.buildWatchNextProgramFromCursor(cursor)
}

/** Reads the row id of a Watch Next program. */
internal object WatchNextIdFromCursor : (Cursor) -> String {
    override fun invoke(cursor: Cursor): String = cursor.getString(cursor.getColumnIndexOrThrow("_id"))
}
