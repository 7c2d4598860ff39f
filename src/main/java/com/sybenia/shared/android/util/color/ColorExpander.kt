package com.sybenia.shared.android.util.color

import android.graphics.Color

const val HEX_COLOR_PREFIX = '#'

/**
 * Expand 3 or 4 digit hex color to 6 or 8 digit hex color: #BBB ==> #BBBBBB
 *
 * @param assumeValid true skips checking that this is actually a valid hex color
 */
fun String?.expandShortHexColor(assumeValid: Boolean = false): String? {
    if (this != null &&
        firstOrNull() == HEX_COLOR_PREFIX &&
        (length == 4 || length == 5) &&
        (assumeValid || isValidHexColor())
    ) {
        return buildString {
            append(HEX_COLOR_PREFIX)
            // Each digit after the prefix is written twice, so "#82B" becomes "#8822BB" and
            // "#82BC" becomes "#8822BBCC".
            this@expandShortHexColor.substring(1).forEach { char ->
                append(char)
                append(char)
            }
        }
    }
    // Null, long forms and invalid short forms come back unchanged.
    return this
}

/**
 * Converts [this] string which has hex digits to a [Color] Int.
 *
 * Supports 3, 4, 6, and 8 hex digits. For 3 and 4 digit version, each digit is doubled, for example:
 * #82B, #82BC, #73C786, and #FF73C786 are all valid
 */
fun String.toColorInt() = Color.parseColor(this.expandShortHexColor(true))

/**
 * Helper method to know if [this] is a valid color hex string (with hash tag before).
 *
 * @see toColorInt
 */
fun String?.isValidHexColor(): Boolean {
    // The allowed lengths count the '#', so they mean 3, 4, 6 or 8 hex digits.
    if (this == null || length !in arrayOf(4, 5, 7, 9)) {
        return false
    }
    if (firstOrNull() != HEX_COLOR_PREFIX) {
        return false
    }
    return substring(1).all(Char::isHexDigit)
}

fun Char.isHexDigit(): Boolean {
    return (this in '0'..'9') || (this in 'a'..'f') || (this in 'A'..'F')
}
