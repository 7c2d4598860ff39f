/*
 * Data-binding adapters that attach scroll and layout listeners to RecyclerViews and report the
 * visible item positions to reporting handlers. Both scroll adapters build their listener through
 * one shared factory. That factory turns each scroll delta into a ScrollDirection and calls a
 * finished callback when scrolling goes idle. Visible ranges come from the LinearLayoutManager's
 * first and last visible positions. Vertical and layout callbacks also get a function that finds
 * the visible items inside one module's nested RecyclerView.
 */
package com.ralleria.android.neutron.commons.reporting

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.domain.model.Module
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.modulesapi.reporting.HorizontalScrollListener
import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection
import com.ralleria.android.neutron.modulesapi.reporting.VerticalScrollListener
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.ralleria.android.neutron.modulesapi.reporting.hasValidRange
import com.ralleria.android.neutron.modulesapi.reporting.singleItemIndexRange

@BindingAdapter(value = ["module", "horizontalScrollListener"], requireAll = true)
fun RecyclerView.bindHorizontalScrollListener(
    module: Module,
    horizontalScrollListener: HorizontalScrollListener
) {
    // Clearing first leaves exactly one scroll listener when a recycled row is bound to another
    // module; it also drops any listener added elsewhere on this view.
    clearOnScrollListeners()
    addOnScrollListener(createRecycleViewHorizontalScrollListener(module, horizontalScrollListener))
}

/**
 * Both callbacks read the visible range when they fire, not when the listener is built.
 */
private fun RecyclerView.createRecycleViewHorizontalScrollListener(
    module: Module,
    horizontalScrollListener: HorizontalScrollListener
): RecyclerView.OnScrollListener {
    return createRecyclerViewOnScrollListener(
        RecyclerView.HORIZONTAL,
        { scrollDirection ->
            horizontalScrollListener.onHorizontalScrollEvent(
                scrollDirection,
                VisibleModuleItemsData(module, getVisibleListItemsRange(this))
            )
        },
        {
            horizontalScrollListener.onHorizontalScrollFinished(
                VisibleModuleItemsData(
                    module,
                    getVisibleListItemsRange(this)
                )
            )
        }
    )
}

@BindingAdapter("verticalScrollListener")
fun RecyclerView.bindVerticalScrollListener(scrollListener: VerticalScrollListener) {
    // Existing scroll listeners are kept, so each binding adds one more. The per-module lookup is
    // passed as a function, so nested ranges are computed only when the listener calls it.
    addOnScrollListener(
        createRecyclerViewOnScrollListener(
            RecyclerView.VERTICAL,
            { scrollDirection ->
                scrollListener.onVerticalScrollEvent(
                    scrollDirection,
                    getVisibleListItemsRange(this),
                    { moduleIndex -> getVisibleItemsPerModule(this, moduleIndex) }
                )
            },
            {
                scrollListener.onVerticalScrollFinished(
                    getVisibleListItemsRange(this),
                    { moduleIndex -> getVisibleItemsPerModule(this, moduleIndex) }
                )
            }
        )
    )
}

@BindingAdapter("globalLayoutListener")
fun RecyclerView.bindGlobalLayoutListener(
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler
) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val range = getVisibleListItemsRange(this@bindGlobalLayoutListener)
            // An invalid range leaves the listener attached, so the next layout pass tries again.
            if (!range.hasValidRange()) {
                return
            }
            homeScreenScrollMeasurementDataHandler.onViewPopulated(
                range,
                { moduleIndex -> getVisibleItemsPerModule(this@bindGlobalLayoutListener, moduleIndex) }
            )
            // Removing itself after reporting means onViewPopulated runs at most once for each
            // binding.
            this@bindGlobalLayoutListener.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * Both callbacks default to empty lambdas, so a caller may leave out either one.
 */
private fun createRecyclerViewOnScrollListener(
    @RecyclerView.Orientation orientation: Int,
    doOnScrolled: (ScrollDirection) -> Unit = {},
    doOnScrollFinished: () -> Unit = {}
) = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only the delta along the list's axis counts; any other orientation value throws.
        val offset = when (orientation) {
            RecyclerView.HORIZONTAL -> dx
            RecyclerView.VERTICAL -> dy
            else -> throw IllegalArgumentException("Orientation can be either horizontal or vertical")
        }
        doOnScrolled.invoke(determineScrollDirection(offset))
    }

    private fun determineScrollDirection(offset: Int): ScrollDirection {
        // Example: dx = -12 gives START, dx = 30 gives END, and 0, as RecyclerView passes after a
        // layout, gives NONE.
        return when {
            offset < 0 -> ScrollDirection.START
            offset > 0 -> ScrollDirection.END
            else -> ScrollDirection.NONE
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only reaching the idle state counts as finished; dragging and settling are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            doOnScrollFinished.invoke()
        }
    }
}

private fun getVisibleListItemsRange(recyclerView: RecyclerView): IntRange {
    // The cast throws if the layout manager is missing or is not a LinearLayoutManager. With no
    // items, both positions are RecyclerView.NO_POSITION, so the range is -1..-1.
    val startIndex = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    val endIndex = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
    return IntRange(startIndex, endIndex)
}

// Uses the last nested RecyclerView of the module's view, or a single-item range if there is none
internal fun getVisibleItemsPerModule(recyclerView: RecyclerView, moduleIndex: Int): IntRange {
    // moduleIndex is a position in the outer list. If that row is not laid out or is not a
    // ViewGroup, the search below finds nothing.
    val moduleView = recyclerView.layoutManager?.findViewByPosition(moduleIndex)
    val moduleGroup = moduleView as? ViewGroup
    // Only direct children are checked, and when several are RecyclerViews the last one is used.
    val nestedRecyclerView = (0 until (moduleGroup?.childCount ?: 0))
        .asSequence()
        .mapNotNull { moduleGroup?.getChildAt(it) }
        .filterIsInstance<RecyclerView>()
        .lastOrNull()

    // A nested list yields its own visible positions, for example 2..5 for a carousel that shows
    // its third to sixth items.
    return nestedRecyclerView?.let { getVisibleListItemsRange(it) } ?: singleItemIndexRange
}
