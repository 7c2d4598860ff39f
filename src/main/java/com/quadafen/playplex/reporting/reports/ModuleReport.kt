package com.quadafen.playplex.reporting.reports

/** A home module as a home page view reports it, with its items. */
data class ModuleReport(
    val carouselType: String,
    val provider: String,
    val title: String,
    val dataSource: String,
    val mgid: String,
    val index: Int,
    val parameters: ModuleReportParameter,
    val itemsData: List<ModuleReportItem>
)
