/*
 * Adds two String extensions, one for capitalizing the first character and one for deleting
 * whitespace.
 */
package com.quadafen.util

import java.util.Locale

fun String.toCapitalized(locale: Locale = Locale.getDefault()): String {
    return if (isNotEmpty()) {
        val firstChar = this[0]
        val firstCap =
            if (firstChar.isLowerCase()) firstChar.titlecase(locale) else firstChar.toString()
        firstCap + substring(1)
    } else {
        this
    }
}

/**
 * Java's \s matches only ASCII whitespace such as spaces, tabs and line breaks.
 */
fun String.removeAllWhitespace(): String = replace("\\s".toRegex(), "")
