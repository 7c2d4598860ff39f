package com.ralleria.android.neutron.commons.utils

import com.quadafen.playplex.domain.model.Image
import com.sybenia.android.neutron.ds20.ui.model.ImageUrl

/**
 * The image whose aspect ratio ("16:9") is nearest to [aspectRatio]: an exact match first, else
 * the nearest width-to-height ratio; null when there is no image.
 */
fun List<Image>.findClosestMatchTo(aspectRatio: String): Image? {
    firstOrNull { it.aspectRatio == aspectRatio }?.let { return it }
    val wanted = aspectRatio.toRatio() ?: return firstOrNull()
    return minByOrNull { image ->
        val ratio = image.aspectRatio.toRatio()
            ?: if (image.height > 0) image.width.toDouble() / image.height else null
        ratio?.let { Math.abs(it - wanted) } ?: Double.MAX_VALUE
    }
}

private fun String.toRatio(): Double? {
    val parts = split(":")
    if (parts.size != 2) return null
    val width = parts[0].toDoubleOrNull() ?: return null
    val height = parts[1].toDoubleOrNull()?.takeIf { it > 0 } ?: return null
    return width / height
}

/**
 * The image with [aspectRatio], else the one with [fallbackAspectRatio], else null.
 */
fun List<Image>.findImageWithAspectRatio(aspectRatio: String, fallbackAspectRatio: String): Image? =
    firstOrNull { it.aspectRatio == aspectRatio } ?: firstOrNull { it.aspectRatio == fallbackAspectRatio }

@JvmName("findImageWithAspectRatioIn")
fun findImageWithAspectRatio(images: List<Image>, aspectRatio: String, fallbackAspectRatio: String): Image? =
    images.findImageWithAspectRatio(aspectRatio, fallbackAspectRatio)

/**
 * This url as a card's [ImageUrl].
 */
fun String.toImageUrl(): ImageUrl {
    val url = this
    return object : ImageUrl {
        override fun get(gradient: Boolean, gradientOffset: Float?): String = url
    }
}

/** The first of the images, or null when there is none. */
fun List<Image>.firstImage(): Image? = firstOrNull()
