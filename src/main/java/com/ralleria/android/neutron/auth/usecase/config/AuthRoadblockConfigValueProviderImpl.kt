/*
 * Decides whether the account flow is enabled. It passes three values to getFeatureFlag: the
 * remote app configuration flag, the locally configured account-flow setting as fallback, and the
 * developer override setting. The implementation also exposes appLocalConfig to satisfy
 * FeatureFlagHolder.
 */
package com.ralleria.android.neutron.auth.usecase.config

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.FeatureFlagHolder
import com.ralleria.android.neutron.commons.getFeatureFlag
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject

class AuthRoadblockConfigValueProviderImpl @Inject constructor(
    private val neutronDevSettings: AuthRoadblockOverrider,
    private val authRoadblockConfig: AuthRoadblockConfig,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    override val appLocalConfig: AppLocalConfig,
) : AuthRoadblockConfigValueProvider, FeatureFlagHolder {

    /**
     * Recomputed on every access, so it follows whatever configuration appConfigurationHolder
     * holds at that moment rather than a value captured at construction.
     */
    override val accountFlowEnabled: Boolean
        get() = getFeatureFlag(
            value = appConfigurationHolder.get().authOptions.isUserAccountEnabled,
            fallbackValue = authRoadblockConfig.accountFlowEnabled,
            debugOverwriteValue = neutronDevSettings.enableAuthRoadblockAccountFlow
        )
}
