/*
 * Leanback vertical grid that first offers each focus search to a pluggable handler and, when the
 * handler declines, corrects the default result: pressing down that would leave focus in place
 * above an incomplete last row moves it to the last attached child instead.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.VerticalGridView

class CustomVerticalGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VerticalGridView(context, attrs, defStyleAttr) {

    /**
     * Copy of the column count, set in setNumColumns and read by the last-row checks.
     */
    private var numColumns = 0
    var focusSearchHandler: FocusSearchHandler = FocusSearchHandler.EMPTY

    private fun isLastRowComplete(): Boolean = adapter?.let {
        it.itemCount % numColumns == 0
    } ?: false

    /**
     * With 7 items and 3 columns, the last row covers positions 6 until 7, so only position 6
     * counts.
     */
    private fun isSelectedItemInLastRow(): Boolean = adapter?.let { adapter ->
        (((adapter.itemCount / numColumns) * numColumns) until adapter.itemCount).contains(selectedPosition)
    } ?: false

    override fun focusSearch(focused: View?, direction: Int): View? {
        val handlerSearchResult = focusSearchHandler.searchFocus(this, focused, direction)

        if (handlerSearchResult.consumed) {
            return handlerSearchResult.nextFocus
        }

        // When focus cannot move down into an incomplete last row, jump to the last child
        return super.focusSearch(focused, direction).let {
            if (direction == FOCUS_DOWN && focused == it && !isLastRowComplete() && !isSelectedItemInLastRow()) {
                getChildAt(childCount - 1) ?: it
            } else {
                it
            }
        }
    }

    override fun setNumColumns(numColumns: Int) {
        this.numColumns = numColumns
        super.setNumColumns(numColumns)
    }

}
