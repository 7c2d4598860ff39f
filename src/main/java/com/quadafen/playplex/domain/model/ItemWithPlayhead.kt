package com.quadafen.playplex.domain.model

/** An item with the viewer's position in it. */
interface ItemWithPlayhead {
    val playhead: Playhead?
}
