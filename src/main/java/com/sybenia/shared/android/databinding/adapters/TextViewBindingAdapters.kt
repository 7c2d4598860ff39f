/*
 * Binding adapters for a TextView: compound drawables at the start and end, a strike-through line,
 * and a string resource that hides the view when it is 0.
 */
@file:JvmName("TextViewBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

/**
 * Sets [start] and [end] compound drawables, both scaled to [size] pixels square when given;
 * [tint] colours them.
 */
@BindingAdapter("drawableStartCompat", "drawableEndCompat", "compoundDrawableSize", "compoundDrawableTint", requireAll = false)
fun TextView._setCompoundDrawablesRelative(start: Drawable?, end: Drawable?, size: Float?, tint: Int?) {
    // Relative order is start, top, end, bottom; a null start or end keeps the current drawable,
    // and top and bottom are never changed.
    val current = compoundDrawablesRelative
    val drawables = listOf(start ?: current[0], end ?: current[2]).map { drawable ->
        drawable?.mutate()?.apply {
            if (size != null) setBounds(0, 0, size.toInt(), size.toInt()) else setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            if (tint != null) setTint(tint)
        }
    }
    setCompoundDrawablesRelative(drawables[0], current[1], drawables[1], current[3])
}

/** Draws a line through the text. */
@BindingAdapter("strikeThrough")
fun TextView._strikeThrough(strikeThrough: Boolean) {
    paintFlags = if (strikeThrough) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        // Only the strike-through flag is cleared; the other paint flags are kept.
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/** Shows the string resource; 0 hides the view. */
@BindingAdapter("textOrHide")
fun TextView._textOrHide(@StringRes textRes: Int) {
    if (textRes == 0) {
        visibility = View.GONE
    } else {
        setText(textRes)
        visibility = View.VISIBLE
    }
}
