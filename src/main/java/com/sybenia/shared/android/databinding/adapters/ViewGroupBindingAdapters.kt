@file:JvmName("ViewGroupBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.view.ViewGroup
import androidx.databinding.BindingAdapter

/** While [block] is true, no child of the group can take focus (for instance while loading). */
@BindingAdapter("blockDescendantsFocus")
fun ViewGroup._bindBlockDescendentsFocus(block: Boolean?) {
    descendantFocusability = if (block == true) ViewGroup.FOCUS_BLOCK_DESCENDANTS else ViewGroup.FOCUS_AFTER_DESCENDANTS
}
