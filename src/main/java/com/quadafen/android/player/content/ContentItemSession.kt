package com.quadafen.android.player.content

import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession

/** A content item as it plays: where it is, and the session to resume it from. */
interface ContentItemSession {
    val position: PlayheadPosition
    val contentItem: VMNContentItem

    fun captureSession(): VMNContentSession

    /** Stops the item's playback session before it has ended. */
    fun interrupt()
}
