package com.quadafen.playplex.reporting.reports

/** An item of a reported module: its mgid, place and whether it was on screen. */
data class ModuleReportItem(
    val mgid: String,
    val index: Int,
    val visibleOnViewPoint: Boolean
)
