/*
 * Puts the media home library's static fromCursor factories behind an injectable class, so callers
 * reach the cursor conversion through injection.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import android.database.Cursor
import com.google.android.mediahome.video.PreviewChannel
import com.google.android.mediahome.video.PreviewProgram
import javax.inject.Inject

/** Reads the TV provider's channel and program rows. */
class ChannelWrapper @Inject constructor() {

    /**
     * Reads the row the cursor currently points at.
     */
    fun createChannel(cursor: Cursor): PreviewChannel = PreviewChannel.fromCursor(cursor)

    fun createPreviewProgram(cursor: Cursor): PreviewProgram = PreviewProgram.fromCursor(cursor)
}
