/*
 * Removes every whitespace character from each inserted run of text and keeps the other characters
 * in order; dest and the replaced range are ignored, so existing text is untouched.
 */
package com.sybenia.android.neutron.ds20.ui.textinput

import android.text.InputFilter
import android.text.Spanned

/**
 * [InputFilter] that drops every whitespace character from the entered text.
 */

class NoWhitespaceInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        val filtered = StringBuilder()
        for (i in start until end) {
            val character = source[i]
            if (!character.isWhitespace()) {
                filtered.append(character)
            }
        }
        // The returned builder replaces the inserted text, so typing or pasting "a b" inserts
        // "ab", and all-whitespace input inserts nothing.
        return filtered
    }
}
