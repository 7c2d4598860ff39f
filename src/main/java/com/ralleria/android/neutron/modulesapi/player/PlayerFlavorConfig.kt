/*
 * Holds the player's per-flavor feature switches as an immutable data class that also acts as a
 * ContentRatingConfig, supplying its two rating flags through overrides.
 */
package com.ralleria.android.neutron.modulesapi.player

import com.ralleria.android.neutron.modulesapi.playercommons.contentrating.ContentRatingConfig
import com.quadafen.playplex.domain.model.EntityType

/**
 * The two rating flags, bentoEnabled, showAdMarkers, mediagenOverlayEnabled and
 * loadingViewsEnabled have no defaults and must be passed; youboraEnabled defaults to true and
 * ffRwTimeLeapInSeconds to 10.
 */
data class PlayerFlavorConfig(
    override val showContentRating: Boolean,
    override val showContentRatingOnOverlay: Boolean,
    val bentoEnabled: Boolean,
    val youboraEnabled: Boolean = true,
    val showAdMarkers: Boolean,
    val mediagenOverlayEnabled: Boolean,
    val loadingViewsEnabled: Boolean,
    val sessionSupportingTypes: Collection<EntityType> = listOf(),
    val authErrorViewModelBinding: Int? = null,
    val adsConfig: PlayerAdsConfig = PlayerAdsConfig(),
    val ffRwTimeLeapInSeconds: Long = 10,
    val alwaysNewestPlayhead: Boolean = false
) : ContentRatingConfig
