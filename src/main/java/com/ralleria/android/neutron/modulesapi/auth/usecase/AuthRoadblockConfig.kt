/*
 * Read-only roadblock settings for auth: a default RoadblockVisibilityPolicy, a RoadblockType and
 * six boolean switches, with no behavior of their own.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockType
import com.quadafen.playplex.domain.model.RoadblockVisibilityPolicy

class AuthRoadblockConfig(
    val defaultPolicy: RoadblockVisibilityPolicy,
    val roadblockType: RoadblockType,
    val accountFlowEnabled: Boolean,
    val brandLogoVisible: Boolean,
    val isRespectingOrientationConfig: Boolean,
    val singleLineTitle: Boolean,
    val ageGateEnabled: Boolean,
    val promoteWithDeeplinkEnabled: Boolean
)
