package com.ralleria.android.neutron.modulesapi.reporting

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel

import kotlin.ranges.IntRange

/**
 * Tracks the user's scrolling session on the home screen.
 *
 *  - onViewOpened - the view where scrolling happens has been opened
 *  - onModulesUpdate - a new list of modules has been provided
 *  - onModuleItemsUpdate - a module's items have been updated
 *  - onModuleRemoved - a module has been removed
 *  - onViewPopulated - the currently visible elements are known
 *  - onVerticalScrollEvent - allows retrieving the visible items for each module,
 *  which can change while scrolling vertically
 *  - onVerticalScrollFinished
 *  - onHorizontalScrollEvent
 *  - onHorizontalScrollFinished
 */
interface HomeScreenScrollMeasurementDataHandler : VerticalScrollListener, HorizontalScrollListener {
    /**
     * Marks the start of a scrolling session, before any module or visibility updates arrive.
     */
    fun onViewOpened()

    fun onModulesUpdate(modules: List<Module>)

    fun onModuleItemsUpdate(module: Module, items: List<CoreModel>)

    fun onModuleRemoved(module: Module)

    /**
     * visibleItemsRange gives the visible modules, and the lookup maps a module view holder id to
     * the range of its items currently visible.
     */
    fun onViewPopulated(
        visibleItemsRange: IntRange,
        getVisibleItemsForModules: ((moduleViewHolderId: Int) -> IntRange?)
    )
}
