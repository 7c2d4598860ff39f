/*
 * Checks that ModulesReporter turns one fetched list of home modules into a single
 * ModuleImpressionReport through a Tracker. The Tracker has one added BaseTracker, and that
 * BaseTracker records every report in a list. The tests expect the first argument to be the data
 * source that contains "recommendation", or "no-recommendation-set" when no module has one. They
 * expect the second argument to be every data source joined by commas in list order, and an empty
 * list to send nothing.
 */
package com.ralleria.android.neutron.home.reporting

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import org.junit.Assert.assertEquals
import org.junit.Test

class ModulesReporterTest {

    /**
     * JUnit creates a fresh instance for each test, so this list starts empty in every test.
     */
    private val sent = mutableListOf<ModuleImpressionReport>()
    private val tracker = Tracker().apply {
        addTracker(object : BaseTracker {
            override fun report(report: ModuleImpressionReport) {
                sent += report
            }
        })
    }

    @Test
    fun `fetched home modules are reported with the recommendation source and every source`() {
        ModulesReporter(tracker).onModulesFetched(
            listOf(Module(dataSource = "a"), Module(dataSource = "b/recommendation/c"))
        )

        assertEquals(listOf(ModuleImpressionReport("b/recommendation/c", "a,b/recommendation/c")), sent)
    }

    @Test
    fun `no recommendation module and no modules`() {
        ModulesReporter(tracker).onModulesFetched(listOf(Module(dataSource = "a")))
        // The empty list adds no report, so the single expected entry comes from the call above.
        ModulesReporter(tracker).onModulesFetched(emptyList())

        assertEquals(listOf(ModuleImpressionReport("no-recommendation-set", "a")), sent)
    }
}
