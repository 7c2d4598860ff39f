package com.quadafen.playplex.domain.model

/** An item with images. */
interface ItemWithImages {
    val images: List<Image>
}
