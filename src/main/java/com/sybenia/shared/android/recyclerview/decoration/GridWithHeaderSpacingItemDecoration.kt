package com.sybenia.shared.android.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a grid whose headers take a whole row: [topSpacing] above the first row of cards, [spacing]
 * between rows and, shared evenly, between the [columnCount] columns. Headers get no offsets.
 */
class GridWithHeaderSpacingItemDecoration(
    private val topSpacing: Int,
    private val spacing: Int,
    private val columnCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize >= columnCount) return
        val column = params.spanIndex
        outRect.left = column * spacing / columnCount
        outRect.right = spacing - (column + 1) * spacing / columnCount
        val position = parent.getChildAdapterPosition(view)
        // The element before this row's first card: none or a header makes this the first row.
        val firstRow = (position - column - 1).let { it < 0 || isHeader(parent, it) }
        outRect.top = if (firstRow) topSpacing else spacing
    }

    private fun isHeader(parent: RecyclerView, position: Int): Boolean {
        val manager = parent.layoutManager as? GridLayoutManager ?: return false
        return manager.spanSizeLookup.getSpanSize(position) >= columnCount
    }
}
