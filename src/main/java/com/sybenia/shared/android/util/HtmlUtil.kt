package com.sybenia.shared.android.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Reads HTML into styled text. */
object HtmlUtil {
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
