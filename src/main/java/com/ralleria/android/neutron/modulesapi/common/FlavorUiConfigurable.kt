package com.ralleria.android.neutron.modulesapi.common

/**
 * A screen that tells whether the flavor's status bar and orientation settings apply to it.
 */
interface FlavorUiConfigurable {
    val isRespectingStatusBarConfig: Boolean
        get() = true
    val isRespectingOrientationConfig: Boolean
        get() = true
}
