/*
 * The navigation reply nests its item list under data, so readers go through data and then items;
 * every field is nullable and defaults to null.
 */
package com.quadafen.playplex.data.model

/** Entries of the navigation menu. */
data class NavAPI(
    val data: NavDataAPI? = null
) {
    data class NavDataAPI(
        val items: List<NavItemAPI>? = null
    )

    data class NavItemAPI(
        val id: String? = null,
        val title: String? = null,
        val type: String? = null,
        val url: String? = null,
        val mgid: String? = null,
        val filter: String? = null
    )
}
