/*
 * Picks the picture for a content card from a list of images. A hero logo wins over a hero image.
 * When neither exists, the image found by the 16:9 aspect-ratio helper is used.
 */
package com.ralleria.android.neutron.commons.cards

import androidx.annotation.WorkerThread
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.utils.findImageWithAspectRatio
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ImageUsageType

/**
 * The picture of a card: its image url and, when the content has one, its hero logo.
 */
data class CardDataImage(val imageUrl: String, val imageHeroLogo: Image?)

@WorkerThread
fun HomeModel?.toCardDataImage(): CardDataImage {
    return this?.images.toCardDataImage()
}

@WorkerThread
fun List<Image>?.toCardDataImage(): CardDataImage {
    val logo = this?.getImageHeroLogo()
    var image = this?.getImageHero()

    // When a logo exists it replaces the hero image, so imageUrl and imageHeroLogo then come from
    // the same image.
    image = logo ?: image

    if (image == null) {
        image = this?.getFalbackImage()
    }

    // A null HomeModel, a null list or no matching image all give an empty url instead of null.
    val url = image?.url ?: ""
    return CardDataImage(imageUrl = url, imageHeroLogo = logo)
}

private val ASPECT_RATIO = "16:9"

private fun List<Image>.getImageHeroLogo(): Image? {
    return this.firstOrNull { it.imageUsageType == ImageUsageType.HERO_LOGO }
}

private fun List<Image>.getImageHero(): Image? {
    return this.firstOrNull { it.imageUsageType == ImageUsageType.HERO }
}

private fun List<Image>.getFalbackImage(): Image? {
    return findImageWithAspectRatio(this, ASPECT_RATIO, ASPECT_RATIO)
}
