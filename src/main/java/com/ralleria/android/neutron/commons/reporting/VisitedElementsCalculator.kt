package com.ralleria.android.neutron.commons.reporting

class VisitedElementsCalculator(
    private val visitedDuringCurrentScroll: Set<Int>,
    private val elementsVisibleBeforeScrollStarted: Set<Int>,
    private val visibleElementsRange: IntRange
) {

    fun execute(): Set<Int> {

        // step 1. calculate range of elements
        val rangeOfAllVisitedElements = calculateRangeOfAllVisitedElements()

        // step 2. filter out visible before scroll started
        val previouslyVisitedFiltered = filterOutVisibleInPreviousScroll(rangeOfAllVisitedElements)

        return visitedDuringCurrentScroll + previouslyVisitedFiltered
    }

    private fun calculateRangeOfAllVisitedElements(): IntRange {
        // The span runs from the lowest to the highest index seen; previous {2,3} with visible
        // 5..6 gives 2..6. If both are empty, first() throws.
        val ordered = (determinePreviouslyVisited() + visibleElementsRange).sorted()
        return IntRange(ordered.first(), ordered.last())

    }

    private fun determinePreviouslyVisited() =
        visitedDuringCurrentScroll.ifEmpty { elementsVisibleBeforeScrollStarted }

    private fun filterOutVisibleInPreviousScroll(rangeOfAllVisited: IntRange) =
        if (isFirstUpdateDuringScroll()) {
            // On the first update, before {2,3} and visible 5..6 keep 4, 5 and 6, dropping 2 and
            // 3, which were only visible before scrolling.
            rangeOfAllVisited.filter {
                // should filter out all elements which are not visible now but were visible before scrolling started

                it in visibleElementsRange || !elementsVisibleBeforeScrollStarted.contains(it)
            }
        } else {
            rangeOfAllVisited
        }

    private fun isFirstUpdateDuringScroll() = visitedDuringCurrentScroll.isEmpty()
}
