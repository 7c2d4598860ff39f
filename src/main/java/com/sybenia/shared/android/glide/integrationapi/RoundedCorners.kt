package com.sybenia.shared.android.glide.integrationapi

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

/** Which corners of an image get rounded, when not all four. */
enum class RoundedCorners {
    LEFT;

    fun transformation(radius: Float): BitmapTransformation = when (this) {
        LEFT -> GranularRoundedCorners(radius, 0f, 0f, radius)
    }
}
