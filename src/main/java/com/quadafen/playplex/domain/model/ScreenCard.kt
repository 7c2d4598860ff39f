package com.quadafen.playplex.domain.model

/** A card of a roadblock or onboarding screen. */
data class ScreenCard(val title: String = "", val description: String = "", val imageUrl: String = "")
