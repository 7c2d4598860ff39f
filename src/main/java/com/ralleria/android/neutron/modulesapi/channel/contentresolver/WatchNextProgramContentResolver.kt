package com.ralleria.android.neutron.modulesapi.channel.contentresolver

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/** Row access to the TV provider's Watch Next programs. */
interface WatchNextProgramContentResolver {
    fun insert(contentValues: ContentValues): Uri?
    fun update(previousProgramId: Long, updatedProgramContentValues: ContentValues): Int
    fun delete(watchNextProgramId: Long): Int
    fun queryWatchNextUri(): Cursor?
}
