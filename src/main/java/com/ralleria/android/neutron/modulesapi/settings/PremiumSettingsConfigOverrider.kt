package com.ralleria.android.neutron.modulesapi.settings

/** Dev override of the premium settings screen. */
interface PremiumSettingsConfigOverrider {
    val premiumSettingsEnabled: Boolean
}
