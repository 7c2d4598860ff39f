@file:JvmName("ViewVisibilityBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.view.View
import androidx.databinding.BindingAdapter

/** Shows the view when [visible] is true (false with [inverse]), else removes it from the layout; null counts as false. */
@BindingAdapter(value = ["visibleOrGone", "inverse"], requireAll = false)
@JvmOverloads
fun View.setVisibleOrGone(visible: Boolean?, inverse: Boolean = false) {
    visibility = if ((visible == true) != inverse) View.VISIBLE else View.GONE
}

/** Shows the view when [visible] is true (false with [inverse]), else hides it keeping its space; null counts as false. */
@BindingAdapter(value = ["visibleOrInvisible", "inverse"], requireAll = false)
@JvmOverloads
fun View.setVisibleOrInvisible(visible: Boolean?, inverse: Boolean = false) {
    visibility = if ((visible == true) != inverse) View.VISIBLE else View.INVISIBLE
}
