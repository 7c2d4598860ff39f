/*
 * A screen reply nests three levels: data, then screen, then modules, images and navigation, each
 * of them nullable; test, beside data, carries the A/B test.
 */
package com.quadafen.playplex.data.model

/** A screen: its modules, images and navigation source. */
data class ScreenFeedAPI(
    val data: ScreenDataAPI? = null,
    val test: TestAPI? = null
) {
    data class ScreenDataAPI(
        val screen: ScreenAPI? = null
    ) {
        data class ScreenAPI(
            val mgid: String? = null,
            val title: String? = null,
            val modules: List<ModuleAPI>? = null,
            val backgroundColor: String? = null,
            val shortDescription: String? = null,
            val description: String? = null,
            val images: List<ImageAPI>? = null,
            val navigation: NavigationAPI? = null
        ) {
            /**
             * Navigation carries just the address of its data source, which may be null.
             */
            data class NavigationAPI(
                val dataSource: String? = null
            )
        }
    }
}
