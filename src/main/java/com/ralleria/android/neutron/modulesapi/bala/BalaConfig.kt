package com.ralleria.android.neutron.modulesapi.bala

/**
 * The flavor's settings for the legal-acceptance (BALA) screen.
 */
data class BalaConfig(
    val isRespectingOrientationConfig: Boolean
)
