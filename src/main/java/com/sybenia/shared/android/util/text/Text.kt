package com.sybenia.shared.android.util.text

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.sybenia.shared.core.string.replaceAll
import com.sybenia.shared.core.string.replacePlaceholders

private fun CharSequence.formatWithMap(
    resources: Resources,
    mapping: Map<String, IText>,
    checkAllPlaceholdersReplaced: Boolean
): CharSequence {
    // Only Spanned input goes through SpannableStringBuilder; other sequences are formatted as
    // plain strings.
    if (this !is Spanned) return toString().formatWithMap(resources, mapping, checkAllPlaceholdersReplaced)

    val builder = SpannableStringBuilder(this@formatWithMap)
        .replacePlaceholders(resources, mapping)

    if (checkAllPlaceholdersReplaced) {
        builder.verifyPlaceholders()
    }

    return builder
}

private fun String.formatWithMap(
    resources: Resources,
    mapping: Map<String, IText>,
    checkAllPlaceholdersReplaced: Boolean
): String {
    val result = StringBuilder(this@formatWithMap)
        .replacePlaceholders(resources, mapping)
        .toString()

    if (checkAllPlaceholdersReplaced) {
        result.verifyPlaceholders()
    }

    return result
}

private fun CharSequence.verifyPlaceholders() {
    // Any leftover "{...}" fails with IllegalArgumentException, including "{}" and literal braces
    // that were never placeholders.
    require(!"""\{(.*?)\}""".toRegex().containsMatchIn(this)) {
        "Not all placeholders were replaced"
    }
}

private fun StringBuilder.replacePlaceholders(
    resources: Resources,
    mapping: Map<String, IText>
): StringBuilder {
    // Each key is wrapped in braces, so key "name" replaces "{name}". The value is resolved with
    // resources and inserted as plain text.
    mapping.mapKeys { "{${it.key}}" }
        .forEach {
            replaceAll(it.key, it.value.get(resources).toString())
        }

    return this
}

fun IText?.orEmpty() = this ?: Text.of("")
