package com.quadafen.playplex.data.model

/** A module (rail, carousel...) of a screen. */
data class ModuleAPI(
    val urlKey: String? = null,
    val title: String? = null,
    val description: String? = null,
    val aspectRatio: String? = null,
    val dataSource: String? = null,
    val seeAllDataSource: String? = null,
    val mgid: String? = null,
    val template: String? = null,
    val parameters: ParametersAPI? = null,
    val carouselType: String? = null,
    val provider: String? = null
)
