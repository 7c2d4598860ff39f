/*
 * Receives vertical scroll callbacks, each carrying the visible element range and a lookup that
 * returns a module's visible item range by view holder id, or null.
 */
package com.ralleria.android.neutron.modulesapi.reporting

import kotlin.ranges.IntRange

interface VerticalScrollListener {
    fun onVerticalScrollEvent(
        direction: ScrollDirection,
        visibleElementsRange: IntRange,
        getVisibleItemsForModule: ((moduleViewHolderId: Int) -> IntRange?)
    )

    fun onVerticalScrollFinished(
        visibleItemsRange: IntRange,
        getVisibleItemsForModules: (moduleViewHolderId: Int) -> IntRange?
    )
}
