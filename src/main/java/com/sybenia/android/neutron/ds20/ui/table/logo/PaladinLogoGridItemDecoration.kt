package com.sybenia.android.neutron.ds20.ui.table.logo

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.R

/**
 * The class sets the spacing offsets around each logo cell.
 */
internal class PaladinLogoGridItemDecoration(
    resources: Resources
) : RecyclerView.ItemDecoration() {

    private val spacing = resources.getDimensionPixelSize(R.dimen.ds2_logo_cell_item_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This requires the grid's own layout manager. Any other layout manager throws
        // ClassCastException.
        val layoutManager = parent.layoutManager as PaladinLogoGridLayoutManager

        // Item position
        val childPosition = parent.getChildAdapterPosition(view)

        // Item count
        val itemCount = layoutManager.itemCount

        // Columns count in a row
        val itemsInRow = layoutManager.spanCount

        val rowCount = (itemCount + itemsInRow - 1) / itemsInRow
        // Item column
        val column = childPosition % itemsInRow
        // Item row
        val row = childPosition / itemsInRow
        // Items picked by PaladinLogoGridUtil get equal left and right offsets, which centres them
        // in the row.
        if (PaladinLogoGridUtil.shouldDisplayItemOnCenter(itemCount, childPosition, itemsInRow)) {
            val centerOffset = layoutManager.width / itemsInRow + spacing / 2
            outRect.set(
                centerOffset,
                getStartOffsetWithoutEdge(spacing, row, rowCount),
                centerOffset,
                getEndOffsetWithoutEdge(spacing, row, rowCount)
            )
        } else {
            // Set final rect
            outRect.set(
                getStartOffsetWithoutEdge(spacing, column, itemsInRow),
                getStartOffsetWithoutEdge(spacing, row, rowCount),
                getEndOffsetWithoutEdge(spacing, column, itemsInRow),
                getEndOffsetWithoutEdge(spacing, row, rowCount)
            )
        }
    }

    /**
     * Gets the start offset of cell without the edges of RecylerView
     *
     * @param spacing spacing between cells
     * @param columnIndex
     * @param columnCount
     * @return offset
     */
    private fun getStartOffsetWithoutEdge(spacing: Int, columnIndex: Int, columnCount: Int): Int {
        // Example with spacing 12 and 3 columns: start offsets are 0, 4 and 8.
        return spacing * columnIndex / columnCount
    }

    /**
     * Gets the end offset of cell without the edges of RecylerView
     *
     * @param spacing spacing between cells
     * @param columnIndex
     * @param columnCount
     * @return offset
     */
    private fun getEndOffsetWithoutEdge(spacing: Int, columnIndex: Int, columnCount: Int): Int {
        // With the same numbers, end offsets are 8, 4 and 0. Each inner gap is 8+4 or 4+8, which
        // is 12, and the outer edges get 0.
        return spacing - (columnIndex + 1) * spacing / columnCount
    }
}
