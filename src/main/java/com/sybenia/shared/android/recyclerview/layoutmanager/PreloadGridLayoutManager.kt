package com.sybenia.shared.android.recyclerview.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid that lays out one screen's extent beyond the visible area in each direction, so the
 * items about to scroll in are bound (and their images requested) before they show.
 */
class PreloadGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val extent = if (orientation == VERTICAL) height else width
        extraLayoutSpace[0] = extent
        extraLayoutSpace[1] = extent
    }
}
