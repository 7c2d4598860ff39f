package com.quadafen.android.player.api

import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import java.util.UUID

/**
 * A content session readied for playback: the [session] asked for and the [instanceId] that names
 * this one playback in reports.
 */
open class PreparedContentItem(
    open val session: VMNContentSession,
    val instanceId: UUID = UUID.randomUUID()
) {

    /** What the player events carry: the prepared item and the content item it resolved to (a player may carry more). */
    open class Data(
        open val preparedContentItem: PreparedContentItem,
        open val contentItem: VMNContentItem
    ) {
        /** Releases what the loaded item holds once it has closed; this data holds nothing to release. */
        fun close() = Unit
    }
}
