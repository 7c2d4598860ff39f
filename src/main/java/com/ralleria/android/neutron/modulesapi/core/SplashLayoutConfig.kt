package com.ralleria.android.neutron.modulesapi.core

/**
 * The flavor's layout settings for the splash screen.
 */
data class SplashLayoutConfig(
    val isRespectingOrientationConfig: Boolean
)
