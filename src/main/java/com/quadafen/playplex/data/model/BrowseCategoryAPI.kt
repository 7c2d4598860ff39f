package com.quadafen.playplex.data.model

/** One category of a browse page. */
data class BrowseCategoryAPI(
    val id: String? = null,
    val title: String? = null,
    val dataSource: String? = null
)
