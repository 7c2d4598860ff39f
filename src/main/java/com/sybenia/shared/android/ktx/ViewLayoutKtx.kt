package com.sybenia.shared.android.ktx

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DimenRes

/** Sets this view's margins in pixels, when its layout params take margins. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/** The dimension [id] in whole pixels. */
fun Context.getDimenCompat(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** Listens to focus moving anywhere in this view's window. */
fun View.addOnGlobalFocusChangeListener(listener: ViewTreeObserver.OnGlobalFocusChangeListener) {
    viewTreeObserver.addOnGlobalFocusChangeListener(listener)
}

/** Stops [listener] from hearing focus changes in this view's window. */
fun View.removeOnGlobalFocusChangeListener(listener: ViewTreeObserver.OnGlobalFocusChangeListener) {
    viewTreeObserver.removeOnGlobalFocusChangeListener(listener)
}
