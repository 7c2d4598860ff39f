/*
 * Hook through which a grid can take over its focus search. EMPTY always returns a result that is
 * not consumed, so the default search runs.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.view.View

interface FocusSearchHandler {
    fun searchFocus(current: View, focused: View?, direction: Int): FocusSearchResult

    companion object {
        val EMPTY: FocusSearchHandler = object : FocusSearchHandler {
            override fun searchFocus(current: View, focused: View?, direction: Int): FocusSearchResult =
                FocusSearchResult.EMPTY
        }
    }
}
