package com.sybenia.android.neutron.ds20.ui.pagination.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal spacing of the pagination dots: [marginLeftFirstDot] before the first,
 * [marginRightLastDot] after the last and [dotDistance] between two dots (pixels).
 */
class MarginDividerItemDecoration(
    private val marginLeftFirstDot: Int,
    private val marginRightLastDot: Int,
    private val dotDistance: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = if (position == 0) marginLeftFirstDot else dotDistance
        outRect.right = if (position == state.itemCount - 1) marginRightLastDot else 0
    }
}
