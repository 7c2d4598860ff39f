package com.quadafen.playplex.domain.model

/** The screens that the app configuration names. */
data class ScreensConfiguration(val screens: List<ScreenPreamble> = emptyList()) {
    /** The feed address of the screen of [screenType]; empty when the configuration has none. */
    fun getScreenUrl(screenType: ScreenType): String = screens.getScreen(screenType)?.url.orEmpty()
}
