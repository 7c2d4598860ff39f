package com.sybenia.shared.android.glide.integrationapi

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Option

/** What an image request shows when the image fails to load; it reads its resources from the context first. */
abstract class ErrorDrawable : Drawable() {
    abstract fun initWithContext(context: Context)

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** Set on a request that has an [ErrorDrawable]. */
val HAS_ERROR_DRAWABLE: Option<Boolean> =
    Option.memory("com.sybenia.shared.android.glide.integrationapi.HAS_ERROR_DRAWABLE", false)
