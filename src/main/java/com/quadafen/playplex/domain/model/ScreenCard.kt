package com.quadafen.playplex.domain.model

/** A card of a roadblock or onboarding screen: its texts, its image and its logo. */
data class ScreenCard(val title: String = "", val description: String = "", val image: String = "", val logo: String = "")
