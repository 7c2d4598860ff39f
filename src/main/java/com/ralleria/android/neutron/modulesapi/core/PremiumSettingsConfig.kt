package com.ralleria.android.neutron.modulesapi.core

/**
 * Whether the flavor shows the premium settings screens.
 */
data class PremiumSettingsConfig(
    val premiumSettingsEnabled: Boolean
)
