package com.sybenia.android.neutron.ds20.ui.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: [start] before the first item, [end] after the last one and
 * [horizontalSpacing] between neighbours (pixels, following the layout direction).
 */
class LinearItemDecoration(
    private val start: Int,
    private val end: Int,
    private val horizontalSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val leading = if (position == 0) start else horizontalSpacing
        val trailing = if (position == state.itemCount - 1) end else 0
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(trailing, 0, leading, 0)
        } else {
            outRect.set(leading, 0, trailing, 0)
        }
    }
}
