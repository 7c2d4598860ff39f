/*
 * Carries the screen type that a roadblock screen is shown from.
 */
package com.ralleria.android.neutron.modulesapi.roadblock

import com.quadafen.playplex.domain.model.ScreenType

data class RoadblockScreenConfig(
    val screenSourceType: ScreenType
)
