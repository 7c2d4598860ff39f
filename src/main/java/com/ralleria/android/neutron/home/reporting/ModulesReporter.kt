/*
 * Sends one module impression report for each non-empty fetched module list, naming the first
 * recommendation data source and all data sources.
 */
package com.ralleria.android.neutron.home.reporting

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import javax.inject.Inject

class ModulesReporter @Inject constructor(private val tracker: Tracker) {

    fun onModulesFetched(modules: List<Module>) {
        // An empty list sends nothing.
        if (modules.isNotEmpty()) {
            // First recommendation-backed data source, plus every module's data source
            val recommendedDataSource =
                modules.firstOrNull { it.dataSource.contains("/recommendation/") }?.dataSource
                    ?: "no-recommendation-set"
            // The order follows the list, e.g. /a and /recommendation/b give /a,/recommendation/b;
            // duplicates are kept.
            val allDataSources = modules.joinToString(",") { it.dataSource }
            tracker.report(
                ModuleImpressionReport(
                    dataSource = recommendedDataSource,
                    modules = allDataSources
                )
            )
        }
    }
}
