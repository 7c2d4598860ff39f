package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject

/**
 * Tells the app's [AuthType] from the current app configuration (TV-provider sign-in enabled or
 * not) and the account flow flag; both are read again on every call.
 */
class AuthTypeUseCase @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val authRoadblockConfigValueProvider: AuthRoadblockConfigValueProvider
) {
    fun execute(): AuthType {
        val mvpdEnabled = appConfigurationHolder.get().authOptions.mvpd.enabled
        val accountEnabled = authRoadblockConfigValueProvider.accountFlowEnabled
        return when {
            mvpdEnabled && accountEnabled -> AuthType.MVPD_AND_ACCOUNT
            mvpdEnabled -> AuthType.MVPD_ONLY
            accountEnabled -> AuthType.ACCOUNT_ONLY
            else -> AuthType.NONE
        }
    }
}
