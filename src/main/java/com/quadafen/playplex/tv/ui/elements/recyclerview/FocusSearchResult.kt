/*
 * Result of a handler's search; CustomVerticalGridView reads nextFocus only when consumed is true.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.view.View

data class FocusSearchResult(
    val nextFocus: View?, val consumed: Boolean
) {
    companion object {
        val EMPTY = FocusSearchResult(null, false)
    }
}
