/*
 * Lifecycle event value whose item data is nullable, so an event of any Type can carry no item.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.VideoItemData

data class PlayerLifecycleEvent(
    val type: Type,
    val data: VideoItemData?
) {
    enum class Type {
        CREATED,
        DESTROYED,
        BACKGROUND,
        FOREGROUND,
        RENDERED_FIRST_FRAME
    }
}
