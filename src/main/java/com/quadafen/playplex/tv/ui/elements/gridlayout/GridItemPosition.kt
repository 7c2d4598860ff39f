/*
 * Converts between row/column grid positions and flat item indices for a given span count.
 */
package com.quadafen.playplex.tv.ui.elements.gridlayout

data class GridItemPosition(val row: Int, val column: Int) {

    fun toAbsolute(spanCount: Int): Int {
        // A column at or past spanCount would spill into the next row, so it is rejected.
        if (column >= spanCount) {
            throw IllegalArgumentException("spanCount can't be less than or equal to column position. spanCount: $spanCount, column: $column")
        }
        // Example: row 2, column 1 with spanCount 3 gives 7, and fromAbsolute(7, 3) gives back (2,
        // 1).
        return row * spanCount + column
    }

    companion object {

        fun fromAbsolute(itemPosition: Int, spanCount: Int): GridItemPosition {
            // A spanCount of 0 throws ArithmeticException here because of the division by zero.
            return GridItemPosition(itemPosition / spanCount, itemPosition % spanCount)
        }
    }
}
