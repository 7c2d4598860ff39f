@file:JvmName("RecyclerViewDecorationBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.graphics.Rect
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** [spacing] pixels between the items of a linear list, along its orientation. */
@BindingAdapter("linearLayoutItemSpacing")
fun RecyclerView._bindLinearLayoutItemSpacing(spacing: Float) {
    val vertical = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL
    replaceDecoration(SpacingDecoration(
        inner = spacing.toInt(),
        outer = 0,
        horizontalInner = !vertical,
        verticalInner = vertical
    ))
}

/** [spacing] pixels between the items of a grid, across and down; none at its edges. */
@BindingAdapter("gridItemSpacings")
fun RecyclerView._gridItemSpacings(spacing: Float) {
    replaceDecoration(SpacingDecoration(spacing.toInt(), 0))
}

/** [horizontalSpacing] pixels between the columns of a grid and [verticalSpacing] between its rows. */
@BindingAdapter("gridInnerHorizontalSpacing", "gridInnerVerticalSpacing")
fun RecyclerView._setGridInnerMarginItemDecoration(horizontalSpacing: Float, verticalSpacing: Float) {
    replaceDecoration(SpacingDecoration(horizontalSpacing.toInt(), 0, verticalInnerSpacing = verticalSpacing.toInt()))
}

/**
 * A grid with [margin] (a fraction of the screen width) between its items and around them;
 * [edgeMargin], when given, replaces it around the grid.
 */
@BindingAdapter("gridItemMargin", "gridEdgeMargin", requireAll = false)
fun RecyclerView._setGridItemDecoration(margin: Float, edgeMargin: Float?) {
    val inner = screenWidthFraction(margin)
    replaceDecoration(SpacingDecoration(inner, edgeMargin?.let { screenWidthFraction(it) } ?: inner))
}

/** A grid with [margin] pixels between its items and around them; [edgeMargin], when given, replaces it around the grid. */
@BindingAdapter("gridMargin", "gridEdgeMarginPx", requireAll = false)
fun RecyclerView._setGridMarginItemDecoration(margin: Float, edgeMargin: Float?) {
    replaceDecoration(SpacingDecoration(margin.toInt(), (edgeMargin ?: margin).toInt()))
}

private fun RecyclerView.replaceDecoration(decoration: SpacingDecoration) {
    for (index in itemDecorationCount - 1 downTo 0) {
        if (getItemDecorationAt(index) is SpacingDecoration) removeItemDecorationAt(index)
    }
    addItemDecoration(decoration)
}

/**
 * Spaces the items of a grid (or of a linear list, as a grid of one span): [inner] pixels
 * between columns, [verticalInnerSpacing] between rows and [outer] around the whole.
 */
private class SpacingDecoration(
    private val inner: Int,
    private val outer: Int,
    private val verticalInnerSpacing: Int = inner,
    private val horizontalInner: Boolean = true,
    private val verticalInner: Boolean = true
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val grid = parent.layoutManager as? GridLayoutManager
        val spanCount = grid?.spanCount ?: 1
        val column = grid?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0
        val row = grid?.spanSizeLookup?.getSpanGroupIndex(position, spanCount) ?: position
        val lastRow = grid?.spanSizeLookup?.getSpanGroupIndex(state.itemCount - 1, spanCount) ?: state.itemCount - 1
        if (grid != null || horizontalInner) {
            val columnGap = if (horizontalInner) inner else 0
            val single = grid == null
            val columns = if (single) state.itemCount else spanCount
            val index = if (single) position else column
            // Spreads the gaps so that every column keeps the same width.
            outRect.left = outer - index * (2 * outer - columnGap) / columns.coerceAtLeast(1)
            outRect.right = (index + 1) * (2 * outer - columnGap) / columns.coerceAtLeast(1) + columnGap - outer
        }
        if (grid != null || verticalInner) {
            val rowGap = if (verticalInner) verticalInnerSpacing else 0
            val index = row
            outRect.top = if (index == 0) outer else rowGap / 2
            outRect.bottom = if (index == lastRow) outer else rowGap - rowGap / 2
        }
    }
}
