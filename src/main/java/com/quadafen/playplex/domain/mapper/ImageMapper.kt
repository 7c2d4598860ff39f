/*
 * Converts feed images to domain images, filling in defaults for absent fields.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ImageAPI
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ImageUsageType

/** Feed images to [Image]s; images without an address are dropped. */
object ImageMapper {
    /**
     * Null and empty addresses are both dropped, so url.orEmpty() below never falls back; a null
     * list gives an empty list.
     */
    fun map(images: List<ImageAPI>?): List<Image> = images.orEmpty()
        .filterNot { it.url.isNullOrEmpty() }
        .map {
            // A missing width or height becomes 0 and a missing aspect ratio empty; usage goes
            // through ImageUsageType.from, and mgid stays nullable.
            Image(
                url = it.url.orEmpty(),
                width = it.width ?: 0,
                height = it.height ?: 0,
                aspectRatio = it.aspectRatio.orEmpty(),
                imageUsageType = ImageUsageType.from(it.usage),
                mgid = it.mgid
            )
        }
}
