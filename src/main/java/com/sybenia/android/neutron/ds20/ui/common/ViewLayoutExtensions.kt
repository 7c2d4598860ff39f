package com.sybenia.android.neutron.ds20.ui.common

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Sets the given size and margins (pixels) on this view's layout params; a null argument keeps the
 * current value. The `to…Of` names are the margin on that side, facing the neighbour there.
 */
@Suppress("LongParameterList")
fun View.updateSizeAndMargins(
    width: Int? = null,
    height: Int? = null,
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
    toLeftOf: Int? = null,
    toRightOf: Int? = null,
    toBottomOf: Int? = null,
    topMargin: Int? = null,
    bottomMargin: Int? = null,
) {
    val params = layoutParams ?: return
    width?.let { params.width = it }
    height?.let { params.height = it }
    if (params is ViewGroup.MarginLayoutParams) {
        (left ?: toLeftOf)?.let { params.leftMargin = it }
        (top ?: topMargin)?.let { params.topMargin = it }
        (right ?: toRightOf)?.let { params.rightMargin = it }
        (bottom ?: toBottomOf ?: bottomMargin)?.let { params.bottomMargin = it }
    }
    layoutParams = params
}

/** Sets the start and end margins (pixels), following the layout direction; null keeps a margin. */
fun View.updateSizeAndMarginsRelative(
    start: Int? = null,
    end: Int? = null,
    marginStart: Int? = null,
    marginEnd: Int? = null,
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    (start ?: marginStart)?.let { params.marginStart = it }
    (end ?: marginEnd)?.let { params.marginEnd = it }
    layoutParams = params
}

/** Shows [drawable] in this image view; null clears it. */
fun ImageView.setDrawable(drawable: Drawable?) {
    setImageDrawable(drawable)
}

/** Shows the drawable resource [drawableRes]; null clears the image. */
fun ImageView.setDrawable(@DrawableRes drawableRes: Int?) {
    if (drawableRes == null) setImageDrawable(null) else setImageResource(drawableRes)
}

/**
 * The parent that a bar shown from [view] goes into: the nearest CoordinatorLayout, else the
 * window's content frame, else the outermost FrameLayout met on the way up; null when there is none.
 */
fun findSuitableParent(view: View?): ViewGroup? {
    var current: View? = view
    var fallback: ViewGroup? = null
    while (current != null) {
        if (current is CoordinatorLayout) return current
        if (current is FrameLayout) {
            if (current.id == android.R.id.content) return current
            fallback = current
        }
        current = current.parent as? View
    }
    return fallback
}
