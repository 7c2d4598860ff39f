package com.quadafen.playplex.data.model

/** A browse page: its title, layout and categories. */
data class BrowseAPI(
    val data: BrowseDataAPI? = null
) {
    data class BrowseDataAPI(
        val browse: BrowseContentAPI? = null
    ) {
        data class BrowseContentAPI(
            val title: String? = null,
            val layout: String? = null,
            val items: List<BrowseCategoryAPI>? = null
        )
    }
}
