@file:JvmName("ViewPropertyAnimationBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.view.View
import androidx.databinding.BindingAdapter

/** Animates the view to [scale] (both axes); null leaves the scale alone. */
@BindingAdapter("animatedScale")
fun View.bindViewPropertyAnimations(scale: Float? = null) {
    val animator = animate()
    if (scale != null) animator.scaleX(scale).scaleY(scale)
    animator.start()
}
