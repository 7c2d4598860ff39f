/*
 * Converts one playhead position into absolute and indexed forms for a given content item,
 * computing both once at construction. milliseconds is derived from the absolute form, and seconds
 * is rebuilt from milliseconds on every read.
 */
package com.melvezo.android.player.handlers.adapters

import com.melvezo.android.player.content.UvpContentItem
import com.melvezo.android.player.toMilliseconds
import com.quadafen.android.player.api.video.playhead.ContentPlayhead
import com.quadafen.android.player.api.video.playhead.PlayheadMiliSeconds
import com.quadafen.android.player.api.video.playhead.PlayheadSeconds
import com.quadafen.android.player.model.PlayheadPosition

internal class PlayheadAdapter(
    initialValue: PlayheadPosition,
    contentItem: UvpContentItem
): ContentPlayhead {

    val absolute: PlayheadPosition = initialValue.transform { asAbsolute(contentItem) }

    /**
     * The indexed form is what PlayerDelegateAdapter passes to the delegate's did calls.
     */
    val indexed: PlayheadPosition = initialValue.transform { asIndexed(contentItem) }

    /**
     * Built from absolute, so it is zero whenever the absolute conversion failed.
     */
    override val milliseconds: PlayheadMiliSeconds = PlayheadMiliSeconds(absolute.toMilliseconds(contentItem))

    override val seconds: PlayheadSeconds
        get() = PlayheadSeconds(milliseconds)

    // Falls back to ZERO when the position can't be converted for this item
    private inline fun PlayheadPosition.transform(current: PlayheadPosition.() -> PlayheadPosition) =
        try {
            this.current()
        } catch (exception: Exception) {
            PlayheadPosition.ZERO
        }
}
