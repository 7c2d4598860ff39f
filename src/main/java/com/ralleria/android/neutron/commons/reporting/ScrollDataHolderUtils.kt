/*
 * Keeps per-module scroll reporting state in a ScrollDataHolder, keyed by each module's mgid: the
 * current visible range and a snapshot of the item indices seen before a scroll began.
 * updateVisibleItemsForNextScrolling resets both of these, while
 * storeVisibleItemsBeforeScrollingStarted fills the snapshot only when it is missing. Index-based
 * lookups read the modules list, so initModules must run first.
 */
package com.ralleria.android.neutron.commons.reporting

import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.quadafen.playplex.domain.model.BaseModule
import com.quadafen.playplex.main.model.CoreModel
import timber.log.Timber

fun ScrollDataHolder.getVisibleItemsBeforeScrollStarted(moduleId: String): Set<Int> {

    val itemsOfModulesVisibleBeforeScrollingStarted = itemsOfModulesVisibleBeforeScrollingStarted

    // A missing id gets a new empty set stored under it, so repeated calls for that id return that
    // same set.
    var result = itemsOfModulesVisibleBeforeScrollingStarted[moduleId]
    if (result == null) {
        result = mutableSetOf<Int>()
        itemsOfModulesVisibleBeforeScrollingStarted[moduleId] = result
    }

    return result
}

/**
 * Overwrites both the current range and the before-scroll snapshot with the new range, ready for
 * the next scroll.
 */
fun ScrollDataHolder.updateVisibleItemsForNextScrolling(visibleModuleItems: VisibleModuleItemsData) {
    updateVisibleModuleItemsWith(visibleModuleItems)
    updateModuleItemsBeforeScrollingStartedWith(visibleModuleItems)
}

private fun ScrollDataHolder.updateVisibleModuleItemsWith(visibleModuleItems: VisibleModuleItemsData) {
    val (module, range) = visibleModuleItems
    rangeOfVisibleModuleItems[module.mgid] = range
}

private fun ScrollDataHolder.updateModuleItemsBeforeScrollingStartedWith(visibleModuleItems: VisibleModuleItemsData) {
    val (module, range) = visibleModuleItems

    // The range becomes a set of indices; for example, 3..5 gives {3, 4, 5}.
    itemsOfModulesVisibleBeforeScrollingStarted[module.mgid] = range.toMutableSet()
}

fun ScrollDataHolder.storeVisibleItemsBeforeScrollingStarted(visibleModuleItems: VisibleModuleItemsData) {

    val visibleBeforeScrollStarted =
        itemsOfModulesVisibleBeforeScrollingStarted[visibleModuleItems.parentModule.mgid]

    // An existing non-empty snapshot is kept, so only the first range recorded for a scroll is
    // stored.
    if (visibleBeforeScrollStarted.isNullOrEmpty()) {

        itemsOfModulesVisibleBeforeScrollingStarted[visibleModuleItems.parentModule.mgid] =
            visibleModuleItems.range.toMutableSet()
    }
}

fun ScrollDataHolder.visibleModuleItemsIndexRangeFor(module: BaseModule): IntRange {
    val mgid = module.mgid
    val result = rangeOfVisibleModuleItems[mgid]
    // A missing range is logged and treated as no visible items rather than failing.
    if (result == null) {
        Timber.e("No visible items range found for module ${module.title} with id: ${mgid.shortVersion()} ")
        return IntRange.EMPTY
    }

    return result
}

fun ScrollDataHolder.moduleIdFor(moduleIndex: Int): String = moduleFor(moduleIndex).mgid

fun ScrollDataHolder.moduleItemsFor(moduleIndex: Int): List<CoreModel> {
    val result = modulesItems[moduleFor(moduleIndex).mgid]

    // Unlike the range lookup, absent items throw here; initModuleItemsWithEmptyLists prevents
    // this for modules it was given.
    if (result == null) {
        throw IllegalStateException("No module items found for module ${moduleFor(moduleIndex).title} with id: ${moduleFor(moduleIndex).mgid.shortVersion()}")
    }

    return result
}

fun ScrollDataHolder.initModules(modules: List<ExtendedModule>) {
    this.modules.clear()
    this.modules.addAll(modules)
}

fun ScrollDataHolder.initModuleItemsWithEmptyLists(modules: List<ExtendedModule>) {
    for (module in modules) {
        // Existing item lists are left as they are; only ids without an entry get an empty list.
        if (!modulesItems.containsKey(module.mgid)) {
            modulesItems[module.mgid] = emptyList()
        }
    }
}

/**
 * Throws for an index outside the list filled by initModules.
 */
fun ScrollDataHolder.moduleFor(index: Int) = modules[index]

/**
 * Keeps the text after the last hyphen, so "a-b-c" gives "c"; with no hyphen the whole string is
 * returned.
 */
private fun String.shortVersion() = this.substringAfterLast("-")
