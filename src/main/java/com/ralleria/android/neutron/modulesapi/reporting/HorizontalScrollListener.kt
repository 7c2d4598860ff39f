package com.ralleria.android.neutron.modulesapi.reporting

/**
 * Told of the horizontal scrolling inside one module's row: each move, and the stop.
 */
interface HorizontalScrollListener {
    fun onHorizontalScrollEvent(direction: ScrollDirection, visibleItemsData: VisibleModuleItemsData)

    fun onHorizontalScrollFinished(visibleItemsData: VisibleModuleItemsData)
}
