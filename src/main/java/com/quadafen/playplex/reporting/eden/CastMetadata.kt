package com.quadafen.playplex.reporting.eden

/** A cast click: the name of the device selected. */
data class CastMetadata(val deviceName: String) : Metadata
