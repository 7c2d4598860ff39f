package com.quadafen.playplex.data.model

/** The onboarding screen: cards like the roadblock's. */
data class OnboardingScreenAPI(
    val data: RoadblockScreenAPI.RoadblockScreenDataAPI? = null
)
