/*
 * Holds the mutable scroll-tracking state that the report generator reads. The module list, item
 * lists and visible item ranges live here, together with scrolling flags, the modules and items
 * visible before a scroll began, what the current scroll visited, and scroll directions. Nothing
 * here resets itself, so callers must update and clear it.
 */
package com.ralleria.android.neutron.commons.reporting

import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject
import kotlin.ranges.IntRange

class ScrollDataHolder
@Inject constructor() {

    val modules = mutableListOf<ExtendedModule>()
    val modulesItems = mutableMapOf<String, List<CoreModel>>()
    val rangeOfVisibleModuleItems = mutableMapOf<String, IntRange>()

    var isHorizontalScrolling: Boolean = false
    var isVerticalScrolling: Boolean = false

    // Collections declared with val are cleared and refilled in place, while the vars below are
    // replaced whole.
    val modulesVisibleBeforeScrollingStarted = mutableSetOf<Int>()
    val itemsOfModulesVisibleBeforeScrollingStarted = mutableMapOf<String, MutableSet<Int>>()

    // The generator reads these sets as module indexes and item indexes respectively.
    var currentScrollVisitedModules: Set<Int> = setOf()
    var currentScrollVisitedItems: Set<Int> = setOf()

    var verticalScrollDirection: ScrollDirection = ScrollDirection.NONE
    var horizontalScrollDirection: ScrollDirection = ScrollDirection.NONE
}
