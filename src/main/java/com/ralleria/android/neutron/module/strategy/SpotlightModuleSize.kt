package com.ralleria.android.neutron.module.strategy

import android.content.res.Resources
import com.ralleria.android.neutron.R
import javax.inject.Inject

/**
 * Heights of the spotlight-multiple background: the image height when there is a background
 * image, the shorter no-image height otherwise.
 */
class SpotlightModuleSize @Inject constructor(private val resources: Resources) {

    fun getBackgroundImageHeight(imageUrl: String?): Int =
        if (imageUrl.isNullOrEmpty()) getDefaultBackgroundImageHeight()
        else resources.getDimensionPixelSize(R.dimen.spotlight_multiple_card_carousel_background_height)

    fun getDefaultBackgroundImageHeight(): Int =
        resources.getDimensionPixelSize(R.dimen.spotlight_multiple_card_carousel_background_no_image_height)
}
