package com.ralleria.android.neutron.modulesapi.settings

import com.ralleria.android.neutron.modulesapi.legalsettings.LegalConfig

/**
 * @param ageGateEnabled enables the age gate screen
 *
 * @param parentGateEnabled enables the parent gate
 */
data class SettingsConfig(
    val cachePolicyConfig: CachePolicyConfig,
    val legalConfig: LegalConfig,
    val ageGateEnabled: Boolean,
    val hasDownloadsSettingsSection: Boolean,
    val isRespectingOrientationConfig: Boolean,
    val parentGateEnabled: Boolean
)
