@file:JvmName("TextViewTextBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.text.Html
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.util.text.IText

/** Shows the text read from the resources; null shows nothing. */
@BindingAdapter("android:text")
fun TextView.setText(text: IText?) {
    setText(text?.get(resources))
}

@BindingAdapter("text")
fun TextView._text(text: IText?) = setText(text)

/** Shows a string resource; null or 0 shows nothing. */
@BindingAdapter("text")
fun TextView._text(stringRes: Int?) {
    if (stringRes == null || stringRes == 0) text = null else setText(stringRes)
}

/** Shows the text that [textProvider] gives when bound; null shows nothing. */
@BindingAdapter("text")
fun TextView._text(textProvider: (() -> String)?) {
    text = textProvider?.invoke()
}

/** Shows HTML markup as styled text. */
@BindingAdapter("textWithHtml")
fun TextView._textWithHtml(html: String?) {
    text = html?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
}

@BindingAdapter("textWithHtml")
fun TextView._textWithHtml(html: IText?) = _textWithHtml(html?.get(resources)?.toString())
