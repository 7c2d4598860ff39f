package com.quadafen.playplex.data.model

/** Until when an item can be watched. */
data class AvailabilityInfoAPI(
    val date: UniversalDateAPI? = null,
    val daysLeft: Int? = null
)
