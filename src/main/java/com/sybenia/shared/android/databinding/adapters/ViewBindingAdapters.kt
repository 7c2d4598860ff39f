@file:JvmName("ViewBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.BooleanBindingConsumer
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/**
 * Sets the content description from [text] or, when there is none, from [fallback]: a text, or a
 * string resource id; clears it when both are missing.
 */
@BindingAdapter(value = ["contentDescription", "contentDescriptionFallback"], requireAll = false)
fun View._contentDescription(text: IText?, fallback: Any?) {
    contentDescription = text?.get(resources) ?: when (fallback) {
        is Int -> resources.getText(fallback)
        is CharSequence -> fallback
        else -> null
    }
}

/** As above, for a plain text. */
fun View._contentDescription(text: CharSequence?, fallback: Any?) = _contentDescription(text?.let(Text::of), fallback)

/** Enables the view unless [enabled] is false; null leaves it enabled. */
@BindingAdapter("enable")
fun View._enable(enabled: Boolean?) {
    isEnabled = enabled != false
}

/** Hands each focus change of the view to [consumer]. */
@BindingAdapter("onFocusChanged")
fun View._bindOnBindingConsumerFocusChangeListener(consumer: BooleanBindingConsumer?) {
    onFocusChangeListener = consumer?.let { View.OnFocusChangeListener { _, hasFocus -> it.invoke(hasFocus) } }
}

@BindingAdapter("background")
fun View._setBackground(drawable: Drawable?) {
    background = drawable
}

@BindingAdapter("foreground")
fun View._setViewForeground(drawable: Drawable?) {
    foreground = drawable
}

/** Sets the view's layout height in pixels, when it has layout params. */
@BindingAdapter("layout_height")
fun View._setLayoutHeight(height: Int) {
    layoutParams = layoutParams?.apply { this.height = height } ?: return
}
