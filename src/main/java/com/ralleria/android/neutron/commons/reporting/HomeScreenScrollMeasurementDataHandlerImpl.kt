package com.ralleria.android.neutron.commons.reporting

import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection
import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection.NONE
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.ralleria.android.neutron.modulesapi.reporting.hasValidRange
import com.quadafen.playplex.domain.model.BaseModule
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject
import timber.log.Timber

/**
 * This class is used to collect data about how many modules and their items a user has seen
 *
 * It's key point is that it updates data in parallel with the way user is scrolling through the screen
 * via 2 entry points:
 * 1. onVerticalScrollEvent(direction: ScrollDirection)
 * 2. onHorizontalScrollEvent(direction: ScrollDirection)
 */

class HomeScreenScrollMeasurementDataHandlerImpl @Inject constructor(
    private val dataHolder: ScrollDataHolder,
    private val reporter: HomeScreenScrollReporter,
    private val reportGenerator: HomeScreenScrollMeasurementReportGenerator
) : HomeScreenScrollMeasurementDataHandler {

    /**
     * Set when onViewOpened arrives before any visible modules are known. onViewPopulated then
     * sends the report and clears the flag.
     */
    private var shouldSendViewOpenedReportWhenDataReady = false

    /**
     * This method contains logic for merging 'old modules'(which are saved in dataHolder)
     * with the 'new modules' to the list where we keep 'merged' result.
     */
    override fun onModulesUpdate(modules: List<Module>) {
        // Merging must happen before both init calls, because they rebuild holder state from the
        // merged list.
        val mergedModules = ModuleMerger(oldModules = dataHolder.modules, newModules = modules).merge()

        dataHolder.initModules(mergedModules)
        dataHolder.initModuleItemsWithEmptyLists(mergedModules)
    }

    override fun onModuleRemoved(module: Module) {
        Timber.d("onModuleRemoved(${module.mgid} | ${module.title}")

        dataHolder.apply {
            if (modules.map(ExtendedModule::baseModule).contains(module)) {
                rangeOfVisibleModuleItems.remove(module.mgid)
                modulesItems.remove(module.mgid)
                // There is now one module fewer, so the highest visited index is dropped. For
                // example, {1, 2, 4} becomes {1, 2}.
                currentScrollVisitedModules = currentScrollVisitedModules.minusMax()

                // The index has to be taken before the module is removed from the list.
                val index = modules.indexOf(ExtendedModule(module))
                modules.remove(ExtendedModule(module))
                modulesVisibleBeforeScrollingStarted.remove(index)
            }
        }
    }

    /**
     * Update content of the module.
     *
     * TODO rename
     */
    override fun onModuleItemsUpdate(module: Module, items: List<CoreModel>) {
        Timber.d("onModuleItemsUpdate($module, items)")
        // Keyed by mgid, so a later call replaces the module's previous items.
        dataHolder.modulesItems[module.mgid] = items
    }

    /**
     * Updating range of visible items inside module
     */
    private fun onModuleItemsVisibilityChanged(
        module: BaseModule,
        visibleItemsRange: IntRange
    ) {
        // Invalid ranges are ignored, so any range stored earlier is kept.
        if (visibleItemsRange.hasValidRange()) {
            dataHolder.rangeOfVisibleModuleItems[module.mgid] = visibleItemsRange
        }
    }

    override fun onViewPopulated(
        visibleItemsRange: IntRange,
        getVisibleItemsForModules: (moduleIndex: Int) -> IntRange?
    ) {
        // Order matters here. The item ranges and the starting set are filled first, so a
        // postponed view-opened report is built from populated data.
        updateModulesVisibleItems(visibleItemsRange, getVisibleItemsForModules)
        initModulesVisibleBeforeScrollingStartedIfEmpty(visibleItemsRange)
        maybeSendViewOpenedEvent(visibleItemsRange)
    }

    /**
     * Generate 'on view opened' report if visible modules are already known,
     * otherwise postpone it until the view is populated
     */
    override fun onViewOpened() {
        if (dataHolder.modulesVisibleBeforeScrollingStarted.isNotEmpty()) {
            // The set is non-empty here, so both checks always pass. For example, {2, 3, 4} gives
            // 2..4.
            reporter.onViewOpened(
                reportGenerator.generateViewOpenedReport(
                    dataHolder,
                    visibleItemsRange = IntRange(
                        checkNotNull(dataHolder.modulesVisibleBeforeScrollingStarted.minOrNull()),
                        checkNotNull(dataHolder.modulesVisibleBeforeScrollingStarted.maxOrNull())
                    )
                )
            )
            shouldSendViewOpenedReportWhenDataReady = false
        } else {
            shouldSendViewOpenedReportWhenDataReady = true
        }
    }

    /**
     * This method is called when user starts/ends/changes direction of vertical scroll(DOWN/UP)
     *
     * Method does following operations in case of vertical scrolling:
     * 1. It calculates set of visited modules during this scroll.
     *    (for this calculation it uses: set of visited modules before current scroll
     *    and range of visible modules before current scroll)
     * 2. It updates info about new visible items inside modules
     * 3. If scrolling changes direction(from up to down or vice versa - it saves current set of visited modules
     *    to next v. scrolling
     */
    override fun onVerticalScrollEvent(
        direction: ScrollDirection,
        visibleElementsRange: IntRange,
        getVisibleItemsForModule: (moduleIndex: Int) -> IntRange?
    ) {
        dataHolder.apply {
            // NONE only clears the flag. The baseline and visited set stay until
            // onVerticalScrollFinished.
            if (direction == NONE) {
                isVerticalScrolling = false
            } else {
                if (!isVerticalScrolling) {
                    // TODO start scrolling confirmed
                    // if list is empty, view populating already adds values to `modulesVisibleBeforeScrollingStarted`
                    isVerticalScrolling = true
                    // The baseline is captured on the first non-NONE event of a scroll, unless
                    // view population has already filled it.
                    initModulesVisibleBeforeScrollingStartedIfEmpty(visibleElementsRange = visibleElementsRange)
                    reporter.onAction("vertical")
                } else if (verticalScrollDirection != direction && isVerticalScrolling) {
                    // Scroll DIRECTION changed, append modules to visited set
                    // We have to calculate it before update `verticalScrollDirection` value,
                    // because it allows to avoid double adding values to `currentScrollVisitedModules`
                    val visitedThisScroll = VisitedElementsCalculator(
                        visitedDuringCurrentScroll = currentScrollVisitedModules,
                        elementsVisibleBeforeScrollStarted = modulesVisibleBeforeScrollingStarted,
                        visibleElementsRange = visibleElementsRange
                    ).execute()

                    // Accumulates modules passed in the previous direction before the direction
                    // flips.
                    currentScrollVisitedModules = visitedThisScroll
                }
            }
            // Assigned after the comparison above, so that check always sees the previous
            // direction.
            verticalScrollDirection = direction
        }

        updateModulesVisibleItems(range = visibleElementsRange, getVisibleItemsForModule)
    }

    /**
     * This method is called when user stopped/finished vertical scroll on the page.
     *
     * Method does following operations:
     * 1. It calculates set of visited modules in case if user scrolled too quickly from module 0 to module 2,
     *     he had seen module 1
     * 2. It updates info about new visible items inside modules
     * 3. It generates report 'on view changed'
     * 4. It resets whole 'scrolling state': direction of scrolling, set of visited modules by this scroll
     */
    override fun onVerticalScrollFinished(
        visibleItemsRange: IntRange,
        getVisibleItemsForModules: (moduleIndex: Int) -> IntRange?
    ) {
        // Nothing to prepare for an invalid range
        if (!visibleItemsRange.hasValidRange()) return

        // full final calculation of this scroll
        val visitedSet = VisitedElementsCalculator(
            visitedDuringCurrentScroll = dataHolder.currentScrollVisitedModules,
            elementsVisibleBeforeScrollStarted = dataHolder.modulesVisibleBeforeScrollingStarted,
            visibleElementsRange = visibleItemsRange
        ).execute()

        dataHolder.currentScrollVisitedModules = visitedSet

        // Runs after the visited set is updated, so modules passed over quickly also get item
        // ranges.
        updateModulesVisibleItems(visibleItemsRange, getVisibleItemsForModules)

        val reports = reportGenerator.generateAfterVerticalScroll(dataHolder, visibleItemsRange)

        reporter.onViewChanged(reports)
        // Reset happens after reporting, so the report still sees this scroll's state. The final
        // range becomes the next baseline.
        resetVerticalScrollDataState(visibleItemsRange)
    }

    private fun updateModulesVisibleItems(
        range: IntRange,
        getVisibleItemsForModule: (moduleIndex: Int) -> IntRange?
    ) {
        // Union of visited and currently visible indexes. For example, visited {0, 1} with range
        // 3..4 gives {0, 1, 3, 4}.
        val visibleModulesItemsIndexes = dataHolder.currentScrollVisitedModules.plus(range.toList())

        // Find visible and not set(regarding a value) modulesIndexes
        visibleModulesItemsIndexes.filterNot {
            // Modules that already have a stored range are skipped, so only the first valid range
            // per module is recorded here.
            isInfoAboutItemsForThisModuleSet(it)
        }.forEach {
            // A null result means no range is available for that module, so it is skipped.
            val visibleItemsRange = getVisibleItemsForModule(it) ?: return@forEach
            onModuleItemsVisibilityChanged(
                dataHolder.modules[it],
                visibleItemsRange
            )
        }
    }

    private fun isInfoAboutItemsForThisModuleSet(it: Int) = dataHolder
        .rangeOfVisibleModuleItems[dataHolder.modules.getOrNull(it)?.mgid] != null

    private fun resetVerticalScrollDataState(visibleItemsRange: IntRange) {
        dataHolder.apply {
            verticalScrollDirection = NONE
            isVerticalScrolling = false
            currentScrollVisitedModules = emptySet()

            // We have changes the home screen layout by scrolling through module
            modulesVisibleBeforeScrollingStarted.clear()
            // The baseline is replaced, not merged. For example, a scroll ending on 3..5 gives
            // exactly {3, 4, 5}.
            modulesVisibleBeforeScrollingStarted.addAll(visibleItemsRange)
        }
    }

    /**
     * This method is called when user starts/ends/changes direction of horizontal scroll inside module(LEFT/RIGHT)
     *
     * Method does following operations in case of horizontal scrolling:
     * 1. It calculates set of visited items inside current module during this scroll.
     *    (for this calculation it uses: set of visited items inside module before current scroll
     *    and range of visible items inside current module before current scroll)
     * 2. If scrolling changes direction(from left to right or vice versa - it saves current set of visited items
     *    to next h. scrolling
     */
    override fun onHorizontalScrollEvent(
        direction: ScrollDirection,
        visibleItemsData: VisibleModuleItemsData
    ) {
        if (direction == NONE) {
            // NONE only switches scrolling off. Visited items are kept until
            // onHorizontalScrollFinished.
            switchOffHorizontalScrolling()
        } else {
            if (!isHorizontalScrollingOn()) {
                // Stores the module's visible items as the baseline before the first movement.
                switchOnHorizontalScrolling(visibleItemsData)
                reporter.onAction("horizontal")
            } else if (hasHorizontalScrollingDirectionChanged(direction)) {
                // Adds items passed in the old direction before the direction is overwritten
                // below.
                updateVisitedItemsDuringHorizontalScroll(visibleItemsData)
            }
        }
        // Runs last, so the change check above compares against the previous direction.
        updateHorizontalScrollingDirection(direction)
    }

    /**
     * This method is called when user stopped horizontal scroll inside module
     *
     * Method does following operations:
     * 1. It calculates set of visited items inside module in case if user scrolled too quickly from item 0 to item 2,
     * he had seen item 1
     * 2. It updates info about new visible items inside module
     * 3. It generates report 'on view changed'
     * 4. It resets whole 'scrolling state': direction of scrolling, set of visited items by this scroll
     */
    override fun onHorizontalScrollFinished(visibleItemsData: VisibleModuleItemsData) {
        // full final calculation of this scroll
        updateVisitedItemsDuringHorizontalScroll(visibleItemsData)
        // The report is generated before cleanup so it includes this scroll's visited items.
        val reportList = reportGenerator.generateAfterHorizontalScroll(dataHolder, visibleItemsData)

        reporter.onViewChanged(reportList)
        cleaningAfterHorizontalScroll(visibleItemsData)
    }

    private fun cleaningAfterHorizontalScroll(visibleModuleItems: VisibleModuleItemsData) {
        // The final visible items become the baseline for the module's next horizontal scroll.
        dataHolder.updateVisibleItemsForNextScrolling(visibleModuleItems)
        dataHolder.currentScrollVisitedItems = emptySet()
        this.switchOffHorizontalScrolling()
    }

    private fun updateVisitedItemsDuringHorizontalScroll(visibleItemsDesc: VisibleModuleItemsData) {
        dataHolder.currentScrollVisitedItems = VisitedElementsCalculator(
            visitedDuringCurrentScroll = dataHolder.currentScrollVisitedItems,
            elementsVisibleBeforeScrollStarted = dataHolder.getVisibleItemsBeforeScrollStarted(visibleItemsDesc.parentModule.mgid),
            visibleElementsRange = visibleItemsDesc.range
        ).execute()
    }

    private fun isHorizontalScrollingOn(): Boolean {
        return dataHolder.isHorizontalScrolling
    }

    private fun switchOnHorizontalScrolling(visibleModulesDesc: VisibleModuleItemsData) {
        dataHolder.storeVisibleItemsBeforeScrollingStarted(visibleModulesDesc)
        dataHolder.isHorizontalScrolling = true
    }

    private fun switchOffHorizontalScrolling() {
        dataHolder.isHorizontalScrolling = false
        updateHorizontalScrollingDirection(NONE)
    }

    private fun hasHorizontalScrollingDirectionChanged(direction: ScrollDirection): Boolean {
        return dataHolder.horizontalScrollDirection != direction && dataHolder.isHorizontalScrolling
    }

    private fun initModulesVisibleBeforeScrollingStartedIfEmpty(
        visibleElementsRange: IntRange
    ) {
        if (dataHolder.modulesVisibleBeforeScrollingStarted.isEmpty()) {
            // Only fills an empty set. Otherwise the baseline changes only through
            // resetVerticalScrollDataState.
            dataHolder.modulesVisibleBeforeScrollingStarted.addAll(visibleElementsRange)
        }
    }

    private fun updateHorizontalScrollingDirection(direction: ScrollDirection) {
        dataHolder.horizontalScrollDirection = direction
    }

    private fun maybeSendViewOpenedEvent(visibleItemsRange: IntRange) {
        if (shouldSendViewOpenedReportWhenDataReady) {
            reporter.onViewOpened(
                reportGenerator.generateViewOpenedReport(dataHolder, visibleItemsRange)
            )
        }
        // Cleared unconditionally, so a postponed report is sent at most once.
        shouldSendViewOpenedReportWhenDataReady = false
    }
}
