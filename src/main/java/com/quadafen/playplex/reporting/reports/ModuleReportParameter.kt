package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.domain.model.CellSize

/** A reported module's cell size and layout. */
data class ModuleReportParameter(
    val cellSize: CellSize,
    val layoutType: String
)
