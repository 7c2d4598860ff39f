@file:JvmName("ImageViewBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/** Shows a drawable resource; 0 clears the image. */
@BindingAdapter("drawableRes")
fun ImageView.setDrawableRes(@DrawableRes drawableRes: Int) {
    setImageResource(drawableRes)
}
