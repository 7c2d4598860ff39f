package com.quadafen.playplex.reporting.eden

/** The content a report is about, by its reference (mgid). */
data class ContentRefMetadata(val contentRef: String?) : Metadata
