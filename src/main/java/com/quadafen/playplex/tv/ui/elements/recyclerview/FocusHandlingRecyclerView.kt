/*
 * Leanback vertical grid that refines vertical focus moves between nested item views. When the
 * default search picks a target inside this grid that is narrower than the focused view, it
 * searches again from a rectangle. That rectangle starts at the focused view's left offset, is as
 * wide as the target and spans the focused item's row. For left moves, the view with the grid's
 * nextFocusLeftId, looked up from the root view, replaces the default result when it exists. The
 * helpers walk parent chains up to this grid to find offsets and item roots.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridView

open class FocusHandlingRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : VerticalGridView(context, attrs, defStyleAttr) {

    /**
     *  This fix for handling TV focus properly
     */
    override fun focusSearch(
        focused: View?, direction: Int
    ): View? = focused.let { absoluteFocused ->
        var nextFocus = super.focusSearch(focused, direction) ?: return@let null

        if (absoluteFocused != null && (canFindNextFocus(direction, absoluteFocused, nextFocus))) {
            nextFocus = findNextFocusFromSimulatedRect(absoluteFocused, nextFocus, direction)
        } else if (direction == View.FOCUS_LEFT) {
            rootView.findViewById<View?>(nextFocusLeftId)?.let {
                nextFocus = it
            }
        }
        nextFocus
    }

    private fun canFindNextFocus(direction: Int, absoluteFocused: View, nextFocus: View): Boolean =
        isVerticalDirection(direction)
            && isInCurrentView(nextFocus)
            && absoluteFocused.width > nextFocus.width

    private fun findNextFocusFromSimulatedRect(
        absoluteFocused: View, nextFocus: View, direction: Int
    ): View {
        val itemRootView = getItemRootView(absoluteFocused)
        val leftPosition = absoluteFocused.getLeftPosition()
        return FocusFinder.getInstance().findNextFocusFromRect(
            this as ViewGroup, Rect(
                leftPosition,
                itemRootView.top,
                leftPosition + nextFocus.width,
                itemRootView.bottom
            ), direction
        ) ?: nextFocus
    }

    private fun isInCurrentView(view: View): Boolean {
        // Walks up the ancestors and returns false once the chain reaches a parent that is not a
        // View without meeting this grid.
        val parent = view.parent as? View ?: return false
        if (parent == this) return true
        return isInCurrentView(parent)
    }

    // Left offset of the view relative to this grid
    private fun View.getLeftPosition(): Int =
        if (parent == this@FocusHandlingRecyclerView) left
        else left + (parent as View).getLeftPosition()

    /**
     * Requires itemView to be a descendant of this grid and returns its ancestor that is a direct
     * child.
     */
    private tailrec fun getItemRootView(itemView: View): View =
        if (itemView.parent != this) getItemRootView(itemView.parent as View)
        else itemView

    private fun isVerticalDirection(direction: Int) =
        direction == View.FOCUS_DOWN || direction == View.FOCUS_UP
}
