/*
 * Shows a horizontal row of page dots as a RecyclerView, with the adapter and a margin item
 * decoration built in init from styled attributes. Callers call setCountDots first to build the
 * dots and then setDotSelected to move the highlight. Until a positive count is set, numberOfDots
 * stays 0 and every selection is ignored. The view keeps the selected index itself, so each
 * selection can clear the previous dot before marking the new one.
 */
package com.sybenia.android.neutron.ds20.ui.pagination

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.pagination.adapter.Dot
import com.sybenia.android.neutron.ds20.ui.pagination.adapter.PaladinPaginationAdapter
import com.sybenia.android.neutron.ds20.ui.pagination.divider.MarginDividerItemDecoration
import com.sybenia.android.neutron.ds20.ui.pagination.manager.NonScrollableLayoutManager

class PaladinPagination @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    private val adapter: PaladinPaginationAdapter

    private var currentSelectedDotIndex: Int = 0

    private var numberOfDots = 0

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.PaladinPagination, defStyleAttr, 0
        )
        val dotDistance = typedArray.getDimensionPixelSize(R.styleable.PaladinPagination_dotDistance, 0)
        val marginLeftFirstDot = typedArray.getDimensionPixelSize(R.styleable.PaladinPagination_marginLeftFirstDot, 0)
        val marginRightLastDot = typedArray.getDimensionPixelSize(R.styleable.PaladinPagination_marginRightLastDot, 0)
        val dotColor = typedArray.getColorStateList(R.styleable.PaladinPagination_dotColor)
        typedArray.recycle()
        adapter = PaladinPaginationAdapter(dotColor)
        setAdapter(adapter)
        val itemDecoration = MarginDividerItemDecoration(
            marginLeftFirstDot, marginRightLastDot, dotDistance
        )
        addItemDecoration(itemDecoration)
    }

    fun setCountDots(countDots: Int?) {
        // Null, zero or negative counts are ignored and the existing dots stay. A valid count
        // rebuilds the whole list and resets the selection to the first index, which exists
        // because count is positive.
        countDots?.takeIf { it > 0 }?.also { count ->
            numberOfDots = count
            currentSelectedDotIndex = 0
            adapter.submitList((0 until count).map { Dot(it, false) })
        }
    }

    fun setDotSelected(selectedDotIndex: Int?) {
        // A null or out-of-range index does nothing. This range check is what keeps the adapter's
        // list access below in bounds.
        selectedDotIndex?.takeIf { it in 0 until numberOfDots }?.also { position ->
            (layoutManager as NonScrollableLayoutManager).also { manager ->
                adapter.deselectItem(currentSelectedDotIndex)
                adapter.selectItem(position)

                val lastCompletelyVisiblePosition = manager.findLastCompletelyVisibleItemPosition()
                val firstVisiblePosition = manager.findFirstVisibleItemPosition()

                // A negative position means no item was found, for example before the first
                // layout, and in that case no scroll is attempted.
                if (firstVisiblePosition >= 0 && lastCompletelyVisiblePosition >= 0) {
                    val lastDotPosition = lastCompletelyVisiblePosition - 1
                    val firstDotPosition = firstVisiblePosition + 1

                    val hasNextDot = position + 1 < numberOfDots
                    val hasPreviousDot = position - 1 >= 0

                    val firstPositionMatchesSelected = position == 0

                    // Keeps a neighbour of the selected dot on screen. For example, with 10 dots,
                    // first visible 2 and last completely visible 6, the inner window is 3 to 5.
                    // Selecting 6 scrolls to 7, selecting 2 scrolls to 1, and selecting 4 targets
                    // 4, which is already visible.
                    val scrollTo = when {
                        position > lastDotPosition && hasNextDot -> {
                            position + 1
                        }

                        position < firstDotPosition && hasPreviousDot -> {
                            position - 1
                        }

                        firstPositionMatchesSelected -> {
                            position
                        }

                        else -> {
                            position
                        }
                    }
                    manager.setScrollHorizontallyBlocked(false)
                    scrollToPosition(scrollTo)
                }

                // This index is stored whether or not a scroll happened, so the next call deselects it.
                currentSelectedDotIndex = position
            }
        }
    }
}
