@file:JvmName("ViewDimensionBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.view.View
import androidx.databinding.BindingAdapter

private fun View.updateSize(width: Int? = null, height: Int? = null) {
    val params = layoutParams ?: return
    width?.let { params.width = it }
    height?.let { params.height = it }
    layoutParams = params
}

/** Width as a fraction of the screen width. */
@BindingAdapter("widthScreenFraction")
fun View._widthScreenFraction(fraction: Float) = updateSize(width = screenWidthFraction(fraction))

/** Height as a fraction of the screen height. */
@BindingAdapter("heightScreenFraction")
fun View._heightScreenFraction(fraction: Float) = updateSize(height = screenHeightFraction(fraction))

/** Height as a fraction of the screen width. */
@BindingAdapter("heightScreenBasedOnWidthFraction")
fun View._heightScreenBasedOnWidthFraction(fraction: Float) = updateSize(height = screenWidthFraction(fraction))

/** Gives this view the width that the sibling view [viewId] has once it is laid out. */
@BindingAdapter("layoutWidthMeasuredById")
fun View._bindLayoutWidthMeasuredById(viewId: Int) {
    val other = (parent as? View)?.findViewById<View>(viewId) ?: return
    other.post { updateSize(width = other.measuredWidth) }
}
