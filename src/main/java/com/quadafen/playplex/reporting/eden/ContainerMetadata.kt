package com.quadafen.playplex.reporting.eden

/** The container (a season, a collection) that the clicked item belongs to, by its id or, lacking one, its name. */
data class ContainerMetadata(val containerId: String?, val containerName: String? = null) : Metadata
