package com.sybenia.shared.core.string

import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.sybenia.shared.android.util.text.IText

/** Replaces every [old] in this builder with [new]. */
fun StringBuilder.replaceAll(old: String, new: String): StringBuilder {
    var index = indexOf(old)
    while (index >= 0) {
        replace(index, index + old.length, new)
        index = indexOf(old, index + new.length)
    }
    return this
}

/**
 * Replaces each `{key}` placeholder with its text from [mapping], keeping the spans around it, and
 * tells [onReplaced] where each replacement starts, which placeholder it was and what it put there.
 */
fun SpannableStringBuilder.replacePlaceholders(
    resources: Resources,
    mapping: Map<String, IText>,
    onReplaced: (startIndex: Int, placeholder: String, replacement: CharSequence) -> Unit = { _, _, _ -> }
): SpannableStringBuilder {
    mapping.forEach { (key, text) ->
        val placeholder = "{$key}"
        val replacement = text.get(resources)
        var index = indexOf(placeholder)
        while (index >= 0) {
            replace(index, index + placeholder.length, replacement)
            onReplaced(index, placeholder, replacement)
            index = indexOf(placeholder, index + replacement.length)
        }
    }
    return this
}
