/*
 * Sets start or end padding to a screen-width fraction plus extra pixels, keeping the other
 * paddings; start and end follow the layout direction.
 */
@file:JvmName("ViewPaddingBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.view.View
import androidx.databinding.BindingAdapter

/** Start padding as a fraction of the screen width, plus [extra] pixels. */
@BindingAdapter(value = ["paddingStartScreenFraction", "paddingStartExtra"], requireAll = false)
fun View._paddingStartScreenFraction(fraction: Float, extra: Float = 0f) =
    setPaddingRelative(screenWidthFraction(fraction) + extra.toInt(), paddingTop, paddingEnd, paddingBottom)

/**
 * End padding: fraction 0.1 of a 1080px width plus extra 8.7 gives 108 + 8 = 116 px, since extra
 * is truncated.
 */
@BindingAdapter(value = ["paddingEndScreenFraction", "paddingEndExtra"], requireAll = false)
fun View._paddingEndScreenFraction(fraction: Float, extra: Float = 0f) =
    setPaddingRelative(paddingStart, paddingTop, screenWidthFraction(fraction) + extra.toInt(), paddingBottom)
