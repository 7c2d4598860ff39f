package com.ralleria.android.neutron.modulesapi.channel.contentresolver

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/** Row access to the TV provider's channels of this app. */
interface ChannelContentResolver {
    fun insert(contentValues: ContentValues): Uri?
    fun queryChannels(): Cursor?
}
