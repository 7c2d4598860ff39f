package com.quadafen.playplex.reporting.eden

/** The screen a report leads to, by its reference (the screen's id). */
data class ScreenRefMetadata(val screenRef: String?) : Metadata
