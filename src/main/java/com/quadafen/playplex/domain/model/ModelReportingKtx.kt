package com.quadafen.playplex.domain.model

import com.quadafen.playplex.main.model.CoreModel

/**
 * The images of any content item; none for an item that has no images.
 */
fun CoreModel.getImages(): List<Image> = (this as? ItemWithImages)?.images.orEmpty()

/**
 * The module's cell size as reports name it ("S", "M", "L", "XL"...).
 */
fun Module.cellSize(): String = parameters.cellSize.size
