@file:JvmName("ViewMarginBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

/** The screen width times [fraction], in pixels. */
internal fun View.screenWidthFraction(fraction: Float): Int = (resources.displayMetrics.widthPixels * fraction).toInt()

internal fun View.screenHeightFraction(fraction: Float): Int = (resources.displayMetrics.heightPixels * fraction).toInt()

private inline fun View.updateMargins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.block()
    layoutParams = params
}

/** Top margin as a fraction of the screen height, plus [extra] pixels. */
@BindingAdapter(value = ["marginTopScreenFraction", "marginTopExtra"], requireAll = false)
fun View._marginTopScreenFraction(fraction: Float, extra: Float = 0f) =
    updateMargins { topMargin = screenHeightFraction(fraction) + extra.toInt() }

/** Bottom margin as a fraction of the screen height, plus [extra] pixels. */
@BindingAdapter(value = ["marginBottomScreenFraction", "marginBottomExtra"], requireAll = false)
fun View._marginBottomScreenFraction(fraction: Float, extra: Float = 0f) =
    updateMargins { bottomMargin = screenHeightFraction(fraction) + extra.toInt() }

/** Start margin as a fraction of the screen width. */
@BindingAdapter("marginStartScreenFraction")
fun View._marginStartScreenFraction(fraction: Float) = updateMargins { marginStart = screenWidthFraction(fraction) }

@BindingAdapter("marginEndScreenFraction")
fun View._marginEndScreenFraction(fraction: Float) = updateMargins { marginEnd = screenWidthFraction(fraction) }

@BindingAdapter("horizontalMarginScreenFraction")
fun View._horizontalMarginScreenFraction(fraction: Float) = updateMargins {
    marginStart = screenWidthFraction(fraction)
    marginEnd = screenWidthFraction(fraction)
}

@BindingAdapter("verticalMarginScreenFraction")
fun View._verticalMarginScreenFraction(fraction: Float) = updateMargins {
    topMargin = screenHeightFraction(fraction)
    bottomMargin = screenHeightFraction(fraction)
}
