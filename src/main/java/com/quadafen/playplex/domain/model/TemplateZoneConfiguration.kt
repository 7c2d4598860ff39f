package com.quadafen.playplex.domain.model

/** The template zones of the app configuration: zone name to its feed address. */
data class TemplateZoneConfiguration(val templateZones: Map<String, String>? = null)
