package com.quadafen.playplex.domain.model

/** A screen and the A/B test it takes part in, if any. */
data class ScreenWithAbTest(val screen: Screen, val abTest: AbTest?)
