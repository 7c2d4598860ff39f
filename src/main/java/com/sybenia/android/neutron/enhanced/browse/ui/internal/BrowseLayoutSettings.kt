/*
 * Switches one RecyclerView between a grid and a linear presentation of browse content. The column
 * count and both item decorations are built once from resources when the object is constructed.
 * setBrowseLayoutType picks a grid for SINGLE, where header rows span all columns, or a vertical
 * list for MULTI. Each switch swaps the decorations, the layout manager and the horizontal margins
 * on the same view.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMarginsRelative
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.shared.android.recyclerview.decoration.GridWithHeaderSpacingItemDecoration
import com.quadafen.playplex.domain.model.BrowseLayout

class BrowseLayoutSettings(
    private val recyclerView: RecyclerView,
    private val browseGridSettings: BrowseGridSettings
) {
    /**
     * Read from resources so that the grid, its spacing decoration and the span lookup all use the
     * same column count.
     */
    val columnCount: Int =
        recyclerView.resources.getInteger(R.integer.enhanced_browse_grid_column_count)

    private val gridDecorator: RecyclerView.ItemDecoration =
        GridWithHeaderSpacingItemDecoration(
            recyclerView.resources.getDimensionPixelOffset(R.dimen.enhanced_browse_margin_top),
            recyclerView.resources.getDimensionPixelOffset(R.dimen.enhanced_browse_grid_spacing),
            columnCount
        )

    private val linearDecoration: RecyclerView.ItemDecoration =
        BrowseLinearItemDecorator(
            recyclerView.resources.getDimensionPixelOffset(R.dimen.enhanced_browse_margin_top),
            recyclerView.resources.getDimensionPixelOffset(R.dimen.enhanced_browse_lineral_margin),
        )

    private fun RecyclerView.settingMultiLayout() {
        val layoutManager = LinearLayoutManager(context)

        // Removing both decorations before adding one keeps exactly one instance attached, so
        // switching layouts repeatedly does not stack the same spacing twice.
        removeItemDecoration(gridDecorator)
        removeItemDecoration(linearDecoration)
        addItemDecoration(linearDecoration)
        this.layoutManager = layoutManager
        updateSizeAndMarginsRelative(
            marginStart = 0,
            marginEnd = 0
        )
    }

    /**
     * In grid mode the start and end margins come from browseGridSettings, whereas list mode sets
     * them to zero.
     */
    private fun RecyclerView.settingSingleLayout() {
        val gridLayoutManager = GridLayoutManager(context, columnCount)
        gridLayoutManager.spanSizeLookup = createSizeLookup(this)

        removeItemDecoration(gridDecorator)
        addItemDecoration(gridDecorator)
        removeItemDecoration(linearDecoration)
        this.layoutManager = gridLayoutManager

        updateSizeAndMarginsRelative(
            marginStart = resources.getDimensionPixelOffset(browseGridSettings.startMarginRes),
            marginEnd = resources.getDimensionPixelOffset(browseGridSettings.endMarginRes)
        )
    }

    // Header items span the whole row, other items take a single column
    private fun createSizeLookup(recyclerView: RecyclerView) =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = recyclerView.adapter?.getItemViewType(position)
                // With columnCount 3, a header view type returns 3 and fills its own row, while
                // any other position returns 1, so three cards share a row. A missing adapter
                // gives a null view type and falls through to 1.
                return if (viewType == R.layout.enhanced_browse_grid_header_item || viewType == R.layout.enhanced_browse_list_header_item)
                    columnCount
                else
                    MIM_SPAN_SIZE
            }
        }

    fun setBrowseLayoutType(browseLayout: BrowseLayout?) {
        when (browseLayout) {
            BrowseLayout.SINGLE -> recyclerView.settingSingleLayout()
            BrowseLayout.MULTI -> recyclerView.settingMultiLayout()
            else -> LinearLayoutManager(recyclerView.context)
        }
    }
}
