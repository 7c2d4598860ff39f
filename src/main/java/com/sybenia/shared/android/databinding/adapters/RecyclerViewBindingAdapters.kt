@file:JvmName("RecyclerViewBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.graphics.Rect
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("fixedSize")
fun RecyclerView._fixedSize(fixedSize: Boolean) = setHasFixedSize(fixedSize)

@BindingAdapter("itemAnimator")
fun RecyclerView._setItemAnimator(itemAnimator: RecyclerView.ItemAnimator?) {
    this.itemAnimator = itemAnimator
}

@BindingAdapter("recycledViewPool")
fun RecyclerView._setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) = setRecycledViewPool(pool)

/** Sets the span count of the grid layout manager, if the list has one. */
@BindingAdapter("spanCount")
fun RecyclerView._setSpanCount(spanCount: Int?) {
    if (spanCount != null) (layoutManager as? GridLayoutManager)?.spanCount = spanCount
}

/**
 * Horizontal list: [gap] between items and [margins] before the first and after the last, both
 * as fractions of the screen width; with [snapToItem] the list settles on one item at a time.
 */
@BindingAdapter("itemsHorizontalGap", "itemsHorizontalMargins", "snapToItem", requireAll = false)
fun RecyclerView._itemsHorizontalGapAndMargins(gap: Float?, margins: Float?, snapToItem: Boolean) {
    val edge = screenWidthFraction(margins ?: 0f)
    setGaps(RecyclerView.HORIZONTAL, screenWidthFraction(gap ?: 0f), edge, edge)
    if (snapToItem) snapToItem()
}

/** Horizontal list: [itemGap] pixels on each side of every item and [edgeMargin] pixels at the ends. */
@BindingAdapter("horizontalItemsGap", "horizontalEdgeMargin", "snapToItem", requireAll = false)
fun RecyclerView._horizontalItemsGap(itemGap: Float, edgeMargin: Float, snapToItem: Boolean) {
    setGaps(RecyclerView.HORIZONTAL, (2 * itemGap).toInt(), edgeMargin.toInt(), edgeMargin.toInt())
    if (snapToItem) snapToItem()
}

/**
 * Vertical list: [gap] between items, [topMargin] above the first and [bottomMargin] below the
 * last, as fractions of the screen height.
 */
@BindingAdapter("itemsVerticalGap", "itemsTopMargin", "itemsBottomMargin", requireAll = false)
fun RecyclerView._itemsVerticalGapAndMargins(gap: Float, topMargin: Float?, bottomMargin: Float?) {
    setGaps(
        RecyclerView.VERTICAL,
        screenHeightFraction(gap),
        screenHeightFraction(topMargin ?: 0f),
        screenHeightFraction(bottomMargin ?: 0f)
    )
}

private fun RecyclerView.setGaps(orientation: Int, gap: Int, start: Int, end: Int) {
    for (index in itemDecorationCount - 1 downTo 0) {
        if (getItemDecorationAt(index) is GapDecoration) removeItemDecorationAt(index)
    }
    addItemDecoration(GapDecoration(orientation, gap, start, end))
}

private fun RecyclerView.snapToItem() {
    if (onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)
}

/** Spaces a linear list: [gap] between items, [start] before the first, [end] after the last. */
private class GapDecoration(
    private val orientation: Int,
    private val gap: Int,
    private val start: Int,
    private val end: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0) start else gap / 2
        val after = if (position == state.itemCount - 1) end else gap - gap / 2
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
