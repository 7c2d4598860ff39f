package com.quadafen.playplex.domain.model

/** An item with a long description. */
interface ItemWithFullDescription {
    val fullDescription: String
}
