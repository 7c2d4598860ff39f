/*
 * Groups player feature switches in a data class: ad markers and loading views default on, other
 * flags off, A9 app id null.
 */
package com.ralleria.android.neutron.modulesapi.player.mediator.config

data class PlayerFeaturesConfig(
    val areAdMarkersEnabled: Boolean = true,
    val loadingViewsEnabled: Boolean = true,
    val isMoatEnabled: Boolean = false,
    val pauseAdsEnabled: Boolean = false,
    val amazonA9AppId: String? = null,
    val amazonA9BreakPatternIds: AmazonA9BreakPatternIds = AmazonA9BreakPatternIds()
)
