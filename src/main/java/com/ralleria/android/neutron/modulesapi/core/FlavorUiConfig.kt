/*
 * Bundles a flavor's UI settings into one immutable value, and only the delegates and the carousel
 * flag have defaults.
 */
package com.ralleria.android.neutron.modulesapi.core

import com.sybenia.shared.android.device.type.DeviceType
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurableDelegate
import com.ralleria.android.neutron.modulesapi.core.ui.SystemStatusBarConfig
import com.ralleria.android.neutron.modulesapi.navigation.BaseNavigationMenuScreen

data class FlavorUiConfig(
    val systemStatusBarConfig: SystemStatusBarConfig,
    val screenOrientationMap: Map<DeviceType, Int>,
    val thirdPartyActivityDelegates: List<FlavorUiConfigurableDelegate>? = null,
    val navbarItems: List<BaseNavigationMenuScreen>,
    val carouselSuperheroEnabled: Boolean = false
)
