package com.ralleria.android.neutron.modulesapi.common

/**
 * A screen that tells whether the flavor's status bar and orientation settings apply to it.
 */
interface FlavorUiConfigurable {
    /** The status bar colour of the screen; null keeps the theme's. */
    val statusBarColorId: Int?
        get() = null
    val isRespectingStatusBarConfig: Boolean
        get() = true
    val isRespectingOrientationConfig: Boolean
        get() = true
}
