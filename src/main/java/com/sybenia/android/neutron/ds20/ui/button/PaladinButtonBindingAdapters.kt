/*
 * Data binding adapter that passes an android:drawableLeft resource id to setLeftDrawable.
 */
package com.sybenia.android.neutron.ds20.ui.button

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("android:drawableLeft")
fun PaladinButton.setDrawableLeft(@DrawableRes leftDrawableRes: Int?) {
    setLeftDrawable(leftDrawableRes)
}
