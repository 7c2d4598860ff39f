/*
 * This class chooses one of three content-navigation calls for a start without access. The
 * roadblock policy in the auth config decides whether a roadblock is needed at all. For the
 * first-time policy, it reads the init-complete storage. A dev override, when set, wins over the
 * config's account-flow switch.
 */
package com.ralleria.android.neutron.core.splash.authflow

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitCompleteForCurrentVersionStorage
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider
import com.quadafen.playplex.domain.model.RoadblockVisibilityPolicy
import javax.inject.Inject

/**
 * Where a user who may not watch goes after the splash, by the flavour's roadblock policy: on to the
 * content, or to the sign-in roadblock (the account connection when the account flow is on).
 */
class AuthFlowNavigationAccountController @Inject constructor(
    private val authConfig: AuthConfig,
    private val authRoadblockOverrider: AuthRoadblockOverrider,
    private val initCompleteStorage: InitCompleteForCurrentVersionStorage
) {
    fun navigate(
        contentNavigationController: ContentNavigationController,
        notAuthorized: InitializationInfo.NotAuthorized
    ) {
        val deeplinkData = notAuthorized.deeplinkData
        when {
            // This check comes first, so when no roadblock is shown, the account-flow setting is
            // never consulted.
            !isRoadblockShown() -> contentNavigationController.navigateToContent(deeplinkData)
            isAccountFlowEnabled() -> contentNavigationController.navigateToAccountConnect(deeplinkData)
            else -> contentNavigationController.navigateToRoadblock(deeplinkData, notAuthorized.authPickerDetailsResult)
        }
    }

    private fun isRoadblockShown(): Boolean = when (authConfig.roadblockConfig.defaultPolicy) {
        RoadblockVisibilityPolicy.NEVER -> false
        RoadblockVisibilityPolicy.ALWAYS_WHEN_UNAUTHORIZED -> true
        // For example, under FOR_FIRST_TIME_USER, if hasCompleteInitialization() returns true,
        // this yields false and the user goes on to the content. On a start where it returns
        // false, the roadblock branch is taken.
        RoadblockVisibilityPolicy.FOR_FIRST_TIME_USER -> !initCompleteStorage.hasCompleteInitialization()
    }

    /**
     * A non-null override decides on its own. For example, false turns the account flow off even
     * when the config enables it. Null falls back to the config.
     */
    private fun isAccountFlowEnabled(): Boolean =
        authRoadblockOverrider.enableAuthRoadblockAccountFlow ?: authConfig.roadblockConfig.accountFlowEnabled
}
