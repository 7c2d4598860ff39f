package com.quadafen.playplex.domain.model

/** An item with a title. */
interface ItemWithTitle {
    val title: String
}
