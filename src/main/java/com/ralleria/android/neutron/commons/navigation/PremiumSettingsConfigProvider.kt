/*
 * Exposes whether premium settings are enabled as a singleton flag. It passes the injected config
 * value and the overrider's debug value to the featureFlag delegate, and FeatureFlagHolder
 * requires appLocalConfig to be overridden.
 */
package com.ralleria.android.neutron.commons.navigation

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.FeatureFlagHolder
import com.ralleria.android.neutron.commons.featureFlag
import com.ralleria.android.neutron.modulesapi.core.PremiumSettingsConfig
import com.ralleria.android.neutron.modulesapi.settings.PremiumSettingsConfigOverrider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PremiumSettingsConfigProvider @Inject constructor(
    premiumSettingsConfigOverrider: PremiumSettingsConfigOverrider,
    premiumSettingsConfig: PremiumSettingsConfig,
    override val appLocalConfig: AppLocalConfig
) : FeatureFlagHolder {
    /**
     * These arguments are evaluated once, when the singleton is constructed, and which of them the
     * property yields is decided inside featureFlag.
     */
    val premiumSettingsEnabled by featureFlag(
        value = premiumSettingsConfig.premiumSettingsEnabled,
        debugOverwriteValue = premiumSettingsConfigOverrider.premiumSettingsEnabled
    )
}
