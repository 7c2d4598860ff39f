package com.ralleria.android.neutron.modulesapi.playercommons.contentrating

/**
 * Whether the player shows an item's content rating, and whether on its overlay too.
 */
interface ContentRatingConfig {
    val showContentRating: Boolean
    val showContentRatingOnOverlay: Boolean
}
