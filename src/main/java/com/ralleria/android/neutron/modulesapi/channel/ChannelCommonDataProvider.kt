/*
 * Contract that maps channel data to and from Android content-provider types. It turns a
 * ChannelItem into ContentValues for writes, builds Uris from a program or channel id, and
 * converts Cursor rows into InsertedChannel and WatchNextProgram objects.
 */
package com.ralleria.android.neutron.modulesapi.channel

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

interface ChannelCommonDataProvider {
    val allMapProjection: Array<String>
    fun buildContentValuesFromChannelFactory(channelItem: ChannelItem): ContentValues
    fun buildWatchNextProgramUri(programId: Long): Uri
    fun buildPreviewProgramUri(programId: Long): Uri
    fun createInsertedChannel(cursor: Cursor): InsertedChannel
    val previewChannelContentUri: Uri
    fun buildPreviewProgramsUriForChannel(channelId: Long): Uri
    val watchNextProgramContentUri: Uri
    val watchNextMapProjection: Array<String>
    fun buildWatchNextProgramFromCursor(cursor: Cursor): WatchNextProgramRepository.WatchNextProgram
}
