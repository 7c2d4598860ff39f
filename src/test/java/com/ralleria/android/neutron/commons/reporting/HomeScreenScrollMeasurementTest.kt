/*
 * Drives HomeScreenScrollMeasurementDataHandlerImpl through a home screen of five rows with three
 * items each, and checks the HomePageViewReports that a tracker receives. The handler keeps row
 * and item visibility in a ScrollDataHolder, builds reports with the report generator and sends
 * them through HomeScreenScrollReporter. openHome must run first: it gives the handler the rows,
 * then each row's items, then opens the view. Layout and scroll callbacks then pass the rows on
 * screen as a range, plus a lambda giving the visible item range, and these produce the reports.
 */
package com.ralleria.android.neutron.commons.reporting

import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.HomeEventType
import com.quadafen.playplex.reporting.reports.HomePageViewReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeScreenScrollMeasurementTest {

    private val sent = mutableListOf<HomePageViewReport>()
    private val tracker = Tracker().apply {
        addTracker(object : BaseTracker {
            override fun report(report: HomePageViewReport) {
                sent += report
            }
        })
    }
    private val configuration = object : ReferenceHolder<AppConfiguration> {
        override fun get() = AppConfiguration()
    }
    private val handler = HomeScreenScrollMeasurementDataHandlerImpl(
        ScrollDataHolder(),
        HomeScreenScrollReporter(tracker, HomeScreenRefProvider(configuration)),
        HomeScreenScrollMeasurementReportGenerator()
    )
    /**
     * Each item's mgid is its module's mgid plus "-item-N", so substringAfterLast("-") in visits
     * yields the item's position, for example "module-3-item-1" gives "1".
     */
    private val modules = (0..4).map { Module(title = "Row $it", dataSource = "feed/$it", mgid = "module-$it") }

    private fun openHome() {
        handler.onModulesUpdate(modules)
        modules.forEach { module ->
            handler.onModuleItemsUpdate(module, (0..2).map { Episode(mgid = "${module.mgid}-item-$it") })
        }
        handler.onViewOpened()
    }

    /**
     * Reduces a report to each listed row's index, paired with its items' positions and
     * visibleOnViewPoint flags; this is the shape the assertions compare.
     */
    private fun HomePageViewReport.visits() = modules.map { module ->
        module.index to module.itemsData.map { it.mgid.substringAfterLast("-") to it.visibleOnViewPoint }
    }

    @Test
    fun `the opening report waits for the first layout and names the rows and items on screen`() {
        openHome()
        // Opening the view alone sends nothing; the opening report waits for onViewPopulated.
        assertEquals(emptyList<HomePageViewReport>(), sent)

        // Rows 0 and 1 are on screen and the lambda gives items 0..1 as visible, so each of the
        // two rows reports items 0 and 1.
        handler.onViewPopulated(0..1) { 0..1 }

        assertEquals(HomeEventType.OPEN_VIEW, sent.single().homeEventType)
        assertEquals(
            listOf(0 to listOf("0" to true, "1" to true), 1 to listOf("0" to true, "1" to true)),
            sent.single().visits()
        )
    }

    @Test
    fun `a fast scroll reports the rows passed over as seen but no longer on screen`() {
        openHome()
        handler.onViewPopulated(0..1) { 0..0 }

        // Scrolling toward the end passes rows 1..2 with only item 0 showing; the scroll then
        // finishes with rows 3..4 on screen, showing items 0..1.
        handler.onVerticalScrollEvent(ScrollDirection.END, 1..2) { 0..0 }
        handler.onVerticalScrollFinished(3..4) { 0..1 }

        val changed = sent.last()
        assertEquals(HomeEventType.CHANGE_VIEW, changed.homeEventType)
        // Row 2 was passed over and is off screen, so its item 0 is reported as false. Rows 3 and
        // 4 are on screen with items 0 and 1. Row 1, already sent in the opening report, is not
        // listed again.
        assertEquals(
            listOf(
                2 to listOf("0" to false),
                3 to listOf("0" to true, "1" to true),
                4 to listOf("0" to true, "1" to true)
            ),
            changed.visits()
        )
    }
}
