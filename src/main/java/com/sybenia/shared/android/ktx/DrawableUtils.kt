package com.sybenia.shared.android.ktx

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/** Colour helpers for drawables. */
object DrawableUtils {

    /** Paints [color] over the drawable's own pixels (SRC_ATOP); a null drawable is left alone. */
    @JvmStatic
    fun setColorFilterSrcAtop(drawable: Drawable?, @ColorInt color: Int) {
        drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
