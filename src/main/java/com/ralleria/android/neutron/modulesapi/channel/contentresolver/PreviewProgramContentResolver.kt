package com.ralleria.android.neutron.modulesapi.channel.contentresolver

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/** Row access to the TV provider's programs of this app's channels. */
interface PreviewProgramContentResolver {
    /** The program's row; a missing program gives an empty cursor. */
    fun get(programId: Long): Cursor
    fun queryForChannel(channelId: Long): Cursor?
    fun insert(channelId: Long, contentValues: ContentValues): Uri?
    fun update(programId: Long, contentValues: ContentValues): Int
    fun delete(programId: Long): Int
}
