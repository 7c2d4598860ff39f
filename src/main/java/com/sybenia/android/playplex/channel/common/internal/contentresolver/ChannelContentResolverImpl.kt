/*
 * Passes channel inserts and queries to the system ContentResolver, all against the preview
 * channel uri supplied by the common data provider.
 */
package com.sybenia.android.playplex.channel.common.internal.contentresolver

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.ChannelContentResolver

/** The app's channels through the system content resolver. */
class ChannelContentResolverImpl(
    private val contentResolver: ContentResolver,
    private val commonDataProvider: ChannelCommonDataProvider
) : ChannelContentResolver {

    override fun insert(contentValues: ContentValues): Uri? =
        contentResolver.insert(commonDataProvider.previewChannelContentUri, contentValues)

    /**
     * Asks for every column with no selection or sort; the cursor may be null, and the caller must
     * close it.
     */
    override fun queryChannels(): Cursor? =
        contentResolver.query(commonDataProvider.previewChannelContentUri, null, null, null, null)
}
