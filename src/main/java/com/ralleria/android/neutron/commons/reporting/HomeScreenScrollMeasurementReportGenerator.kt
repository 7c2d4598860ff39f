/*
 * Turns the scroll state kept in ScrollDataHolder into ModuleReport lists for three moments: the
 * view opening, the end of a vertical scroll and the end of a horizontal scroll. Each public
 * method picks a set of module indexes, looks up each module and its items through the holder, and
 * builds ModuleReportItem lists. It then wraps each module with createModuleReport. An item index
 * that falls outside a module's item list is logged and skipped instead of aborting the whole
 * report.
 */
package com.ralleria.android.neutron.commons.reporting

import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.reporting.reports.ModuleReport
import com.quadafen.playplex.reporting.reports.ModuleReportItem
import javax.inject.Inject
import timber.log.Timber

class HomeScreenScrollMeasurementReportGenerator
@Inject constructor() {

    fun generateAfterHorizontalScroll(
        dataHolder: ScrollDataHolder,
        currentVisibleItems: VisibleModuleItemsData
    ): List<ModuleReport> {
        // Only modules that were visible before scrolling started are reported, in the set's
        // iteration order. The one module matching the scrolled row reports its visited items, and
        // the rest report their stored visible range.
        return dataHolder.modulesVisibleBeforeScrollingStarted.map { moduleIndex ->
            val reportModuleItems = buildModuleItemsReportFor(dataHolder, moduleIndex, currentVisibleItems)
            createModuleReport(
                module = dataHolder.moduleFor(moduleIndex),
                reportModuleItems = reportModuleItems,
                index = moduleIndex
            )
        }
    }

    private fun buildModuleItemsReportFor(
        dataHolder: ScrollDataHolder,
        moduleIndex: Int,
        visibleItems: VisibleModuleItemsData
    ): List<ModuleReportItem> {
        // A module counts as scrolled when the holder's id for it equals the mgid of the parent
        // module in the current visible items.
        return if (isCurrentlyScrolledModule(visibleItems, dataHolder, moduleIndex)) {
            buildCurrentlyScrolledModuleItemsReport(dataHolder, moduleIndex, visibleItems)
        } else {
            buildStandardModuleItemsReportFor(dataHolder, moduleIndex)
        }
    }

    fun generateAfterVerticalScroll(dataHolder: ScrollDataHolder, visibleModulesRange: IntRange): List<ModuleReport> {
        return dataHolder.currentScrollVisitedModules.map { moduleIndex ->
            val module = dataHolder.moduleFor(moduleIndex)
            // Visibility is decided per module, so every item of a module shares one flag. For
            // example, with a range of 2..5, a visited module 7 has all its items reported with
            // visibleOnViewPoint false.
            val itemVisiblePointFromModuleView = moduleIndex in visibleModulesRange
            createModuleReport(
                module = module,
                reportModuleItems = buildStandardModuleItemsReportFor(dataHolder, moduleIndex, itemVisiblePointFromModuleView),
                index = moduleIndex
            )
        }
    }

    // This compares ids, not indexes, so it still matches if the module's position in the list
    // changes.
    private fun isCurrentlyScrolledModule(visibleItems: VisibleModuleItemsData, dataHolder: ScrollDataHolder, moduleIndex: Int) =
        dataHolder.moduleIdFor(moduleIndex) == visibleItems.parentModule.mgid

    private fun buildCurrentlyScrolledModuleItemsReport(
        dataHolder: ScrollDataHolder,
        moduleIndex: Int,
        visibleItems: VisibleModuleItemsData
    ): List<ModuleReportItem> {
        // Items come from the indexes visited during this scroll, not from the stored range. With
        // visited indexes {0..6} and a current range of 3..6, items 0 to 2 are reported as not
        // visible.
        return dataHolder.currentScrollVisitedItems.mapNotNull { moduleItemIndex ->
            try {
                ModuleReportItem(
                    mgid = dataHolder.moduleItemsFor(moduleIndex)[moduleItemIndex].mgid,
                    index = moduleItemIndex,
                    visibleOnViewPoint = moduleItemIndex in visibleItems.range
                )
            } catch (e: IndexOutOfBoundsException) {
                // The size is looked up again here, because the list fetched in the try block is
                // not kept in a variable.
                Timber.e("Trying to access moduleItem under $moduleItemIndex which size is only ${dataHolder.moduleItemsFor(moduleIndex).size}")
                null
            }
        }
    }

    // itemsVisible defaults to true, so the view-opened and horizontal paths mark every reported
    // item as visible.
    private fun buildStandardModuleItemsReportFor(
        dataHolder: ScrollDataHolder, index: Int, itemsVisible: Boolean = true
    ): List<ModuleReportItem> {
        val moduleItems = dataHolder.moduleItemsFor(index)
        // The item indexes come from the range stored for the module, and each index is read from
        // the list fetched once above.
        return dataHolder.visibleModuleItemsIndexRangeFor(dataHolder.moduleFor(index)).mapNotNull { itemIndex ->
            try {
                ModuleReportItem(
                    mgid = moduleItems[itemIndex].mgid,
                    index = itemIndex,
                    visibleOnViewPoint = itemsVisible
                )
            } catch (e: IndexOutOfBoundsException) {
                Timber.e("Trying to access moduleItem under $itemIndex which size is only ${moduleItems.size}")
                null
            }
        }
    }

    fun generateViewOpenedReport(dataHolder: ScrollDataHolder, visibleItemsRange: IntRange): List<ModuleReport> {
        // Each index in the range is used as a module index for moduleFor, and all of its items
        // are marked visible.
        return visibleItemsRange.map { index ->
            createModuleReport(
                module = dataHolder.moduleFor(index),
                reportModuleItems = buildStandardModuleItemsReportFor(dataHolder, index),
                index = index
            )
        }
    }

}
