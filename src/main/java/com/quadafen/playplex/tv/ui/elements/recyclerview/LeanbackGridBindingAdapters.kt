/*
 * Data binding adapters for leanback grids and RecyclerViews. One adapter moves focus to the first
 * child laid out, a single time. The others attach scroll listeners that report a scroll direction
 * on each scroll event and report ranges of visible adapter positions.
 * createRecyclerViewOnScrollListener turns raw dx/dy values and state changes into direction and
 * finish callbacks. getVisibleListItemsRange builds a range from each child's local visible rect,
 * and getVisibleItemsPerModule finds a row's nested RecyclerView and reuses that same computation.
 * The horizontal binding clears existing scroll listeners before adding its own, while the
 * vertical binding only adds.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.leanback.widget.BaseGridView
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.ktx.requestAccessibilityFocus
import com.ralleria.android.neutron.modulesapi.reporting.HorizontalScrollListener
import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection
import com.ralleria.android.neutron.modulesapi.reporting.VerticalScrollListener
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.ralleria.android.neutron.modulesapi.reporting.singleItemIndexRange
import com.quadafen.playplex.domain.model.Module
import timber.log.Timber

@BindingAdapter("shouldFocusWhenChildrenLaidOut")
fun BaseGridView._shouldFocusWhenChildrenLaidOut(shouldFocusWhenChildrenLaidOut: Boolean?) {
    // Null or false installs nothing and leaves any previously set child-laid-out listener in
    // place; only true installs the one-shot listener.
    if (shouldFocusWhenChildrenLaidOut == true) {
        setOnChildLaidOutListener { _, child, _, _ ->
            // Prefer the first visible, focusable descendant; fall back to the laid out child itself
            val viewToFocus =
                (child as? ViewGroup)?.descendants?.filter { it.isVisible && it.isFocusable }?.firstOrNull() ?: child
            viewToFocus.requestFocus()
            viewToFocus.requestAccessibilityFocus()
            // Removing the listener inside its own callback means focus is taken only for the
            // first child laid out after binding, not on every later layout pass.
            setOnChildLaidOutListener(null)
        }
    }
}

@BindingAdapter(
    requireAll = false,
    value = ["module", "horizontalScrollListener", "limitReportedVisibleItemsRange", "hasFullSizeItems"]
)
fun RecyclerView.bindHorizontalScrollListener(
    module: Module,
    horizontalScrollListener: HorizontalScrollListener,
    limitReportedVisibleItemsRange: Boolean,
    hasFullSizeItems: Boolean
) {
    // This removes every scroll listener on the view, including ones added by other code, so
    // rebinding replaces the listener instead of stacking a second one.
    clearOnScrollListeners()
    addOnScrollListener(
        createRecycleViewHorizontalScrollListener(
            module,
            horizontalScrollListener,
            limitReportedVisibleItemsRange,
            hasFullSizeItems
        )
    )
}

/**
 * Both callbacks compute the visible range when the event fires, so they reflect the layout at
 * that moment rather than at binding time.
 */
private fun RecyclerView.createRecycleViewHorizontalScrollListener(
    module: Module,
    horizontalScrollListener: HorizontalScrollListener,
    limitReportedVisibleItemsRange: Boolean,
    hasFullSizeItems: Boolean
): RecyclerView.OnScrollListener =
    createRecyclerViewOnScrollListener(
        orientation = RecyclerView.HORIZONTAL,
        onScrolled = { scrollDirection: ScrollDirection ->
            horizontalScrollListener.onHorizontalScrollEvent(
                scrollDirection,
                VisibleModuleItemsData(
                    module,
                    this.getVisibleListItemsRange(
                        limitReportedVisibleItemsRange,
                        "onScrolled Horizontal",
                        hasFullSizeItems
                    )
                )
            )
        },
        onScrollFinished = {
            horizontalScrollListener.onHorizontalScrollFinished(
                VisibleModuleItemsData(
                    module,
                    this.getVisibleListItemsRange(
                        limitReportedVisibleItemsRange,
                        "onScrollFinished Horizontal",
                        hasFullSizeItems
                    )
                )
            )
        }
    )

@BindingAdapter(
    requireAll = true,
    value = ["verticalScrollListener", "limitReportedVisibleItemsRange"]
)
fun RecyclerView.bindVerticalScrollListener(
    scrollListener: VerticalScrollListener,
    limitReportedVisibleItemsRange: Boolean
) {
    // Nothing is cleared here, so each call adds one more listener and every added listener
    // receives later events; the per-module lambdas are evaluated only if the receiver calls them.
    addOnScrollListener(
        createRecyclerViewOnScrollListener(
            RecyclerView.VERTICAL,
            onScrolled = { scrollDirection: ScrollDirection ->
                scrollListener.onVerticalScrollEvent(
                    direction = scrollDirection,
                    visibleElementsRange = this.getVisibleListItemsRange(
                        limitReportedVisibleItemsRange,
                        "onScrolled Vertical"
                    ),
                    getVisibleItemsForModule = { moduleIndex ->
                        this.getVisibleItemsPerModule(moduleIndex, "onScrolled Vertical Module Items")
                    }
                )
            },
            onScrollFinished = {
                scrollListener.onVerticalScrollFinished(
                    visibleItemsRange = this.getVisibleListItemsRange(
                        limitReportedVisibleItemsRange,
                        "onScrollFinished Vertical"
                    ),
                    getVisibleItemsForModules = { moduleIndex ->
                        this.getVisibleItemsPerModule(
                            moduleIndex,
                            "onScrollFinished Vertical Module Items"
                        )
                    }
                )
            }
        )
    )
}

private fun createRecyclerViewOnScrollListener(
    orientation: Int,
    onScrolled: (ScrollDirection) -> Unit = {},
    onScrollFinished: () -> Unit = {}
): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The orientation picks which delta matters. For example, a horizontal listener given dx =
        // -12 reports START. An orientation other than the two accepted ones throws on the first
        // scroll event, not when the listener is created.
        val distance = when (orientation) {
            RecyclerView.HORIZONTAL -> dx
            RecyclerView.VERTICAL -> dy
            else -> throw IllegalArgumentException("Orientation can be either horizontal or vertical")
        }
        // A zero delta still triggers the callback, reported as NONE.
        onScrolled.invoke(determineScrollDirection(distance))
    }

    private fun determineScrollDirection(scrollDistance: Int) =
        when {
            scrollDistance < 0 -> ScrollDirection.START
            scrollDistance > 0 -> ScrollDirection.END
            else -> ScrollDirection.NONE
        }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the transition to idle reports a finish; dragging and settling states are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollFinished.invoke()
        }
    }
}

private fun RecyclerView.getVisibleListItemsRange(
    limitReportedVisibleItemsRange: Boolean,
    scrollSource: String,
    hasFullSizeItems: Boolean = false
): IntRange {
    val visibleItems = mutableListOf<Int>()
    val rect = Rect() // All view should save position into same rect object

    this.getHitRect(rect)

    // If focusedChild is null, focusedItemPosition will be RecyclerView.NO_POSITION
    val focusedItemPosition =
        if (limitReportedVisibleItemsRange) this.getChildAdapterPosition(this.focusedChild)
        else RecyclerView.NO_POSITION

    // With full-size items only the focused item is reported
    if (hasFullSizeItems) {
        Timber.d("$scrollSource FirstVisibleItem $focusedItemPosition LastVisibleItem $focusedItemPosition")
        // When limiting is off, or no child has focus, both ends are NO_POSITION, giving the range
        // -1..-1.
        return IntRange(focusedItemPosition, focusedItemPosition)
    }

    // When limiting is off, focusedItemPosition is NO_POSITION (-1), so every child passes the
    // position check. With limiting on, focus at 3 and children 2 through 6 partly on screen, the
    // result is 3..6 and item 2 is dropped.
    this.children.forEach { view ->
        val itemPosition = this.getChildAdapterPosition(view)
        // Assume that only items after focused item are visible range.
        if (itemPosition >= focusedItemPosition) {
            // Add a visible item position if the view is at least partially in-view
            if (view.getLocalVisibleRect(rect)) {
                visibleItems.add(itemPosition)
            }
        }
    }
    // min and max are used because the child order is not relied on to match adapter order. With
    // no visible child, both ends fall back to NO_POSITION, giving -1..-1.
    val firstVisibleItem = visibleItems.minOrNull() ?: RecyclerView.NO_POSITION
    val lastVisibleItem = visibleItems.maxOrNull() ?: RecyclerView.NO_POSITION

    Timber.d("$scrollSource FirstVisibleItem $firstVisibleItem  LastVisibleItem $lastVisibleItem")
    return IntRange(firstVisibleItem, lastVisibleItem)
}

/**
 * Gets [IntRange] of visible items in the nested list of the module at [moduleIndex].
 */
internal fun RecyclerView.getVisibleItemsPerModule(moduleIndex: Int, scrollSource: String): IntRange {
    // findViewByPosition returns null when the row at moduleIndex is not currently laid out, and
    // that leads to the singleItemIndexRange fallback below.
    val rowsRecyclerView = layoutManager?.findViewByPosition(moduleIndex)
    val nestedRecyclerView = (rowsRecyclerView as? ViewGroup)?.let { viewGroup ->
        var recyclerView: RecyclerView? = null
        // Only direct children are checked, and a later RecyclerView child overwrites an earlier
        // one, so the last one found is used.
        for (i in 0 until viewGroup.childCount) {
            val singleChild: View = viewGroup.getChildAt(i)
            if (singleChild is RecyclerView) {
                recyclerView = singleChild
            }
        }
        recyclerView
    }
    // The nested range is always computed without focus limiting and without full-size mode,
    // whatever the outer binding was given.
    return nestedRecyclerView?.getVisibleListItemsRange(
        limitReportedVisibleItemsRange = false,
        scrollSource = scrollSource
    ) ?: singleItemIndexRange
}
