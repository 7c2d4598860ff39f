package com.quadafen.playplex.domain.model

/** The screens that the app configuration names. */
data class ScreensConfiguration(val screens: List<ScreenPreamble> = emptyList())
