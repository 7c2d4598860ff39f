/*
 * Maps an ExtendedModule and its item reports into a ModuleReport, adding layout parameters. A
 * blank title is replaced by "Empty", and the module's tracking id is used in place of its own
 * mgid.
 */
@file:JvmName("HomeScreenScrollMeasurementReportGeneratorKt")

package com.ralleria.android.neutron.commons.reporting

import com.quadafen.playplex.reporting.reports.ModuleReport
import com.quadafen.playplex.reporting.reports.ModuleReportItem
import com.quadafen.playplex.reporting.reports.ModuleReportParameter

/**
 * The template type is sent as its toString form, so renaming the enum-like value changes the
 * reported layout type.
 */
private fun createModuleProperties(module: ExtendedModule) =
    ModuleReportParameter(
        cellSize = module.parameters.cellSize,
        layoutType = module.templateType.toString()
    )

internal fun createModuleReport(
    module: ExtendedModule,
    reportModuleItems: List<ModuleReportItem>,
    index: Int
) =
    ModuleReport(
        carouselType = module.carouselType,
        provider = module.provider,
        title = module.title.takeIf { it.isNotEmpty() } ?: "Empty",
        dataSource = module.dataSource,
        mgid = module.mgidForTracking(),
        index = index,
        parameters = createModuleProperties(module),
        itemsData = reportModuleItems
    )
